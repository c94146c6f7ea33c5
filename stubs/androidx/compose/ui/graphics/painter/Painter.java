// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.graphics.painter;

import android.graphics.drawable.Drawable;

public class Painter {
    public final Drawable drawable;
    public Painter(Drawable drawable) { this.drawable = drawable; }
}

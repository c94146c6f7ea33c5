// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement a = new FillElement();
    public static Modifier c(Modifier m, float height) { return m; }
    public static Modifier j(Modifier m, float size) { return m; }
}

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    public static Painter a(Composer c, int id) { return new Painter(((ComposerImpl) c).context.getDrawable(id)); }
}

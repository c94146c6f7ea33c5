// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier g(Modifier m, float horizontal, float vertical) { return m; }
    public static Modifier h(Modifier m, float horizontal, float vertical, int defaults) { return m; }
    public static Modifier i(Modifier m, float start, float top, float end, float bottom, int defaults) { return m; }
}

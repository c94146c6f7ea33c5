// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class BackgroundKt {
    public static Modifier a(Modifier m, long color, Object shape) { return m; }
}

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface RowScope {
    Modifier a(Modifier m);
    Modifier b(Modifier m, float weight, boolean fill);
}

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance a = new RowScopeInstance();
    public Modifier a(Modifier m) { return m; }
    public Modifier b(Modifier m, float weight, boolean fill) { return m; }
}

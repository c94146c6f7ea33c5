// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocal;

public final class CompositionLocalConsumerModifierNodeKt {
    public static Object currentValueOf(Object node, CompositionLocal local) { return local.d.invoke(null); }
}

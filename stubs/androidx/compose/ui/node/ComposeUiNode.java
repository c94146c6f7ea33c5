// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    final class Companion { public static final Object b = new Object(), d = new Object(), e = new Object(), f = new Object(), g = new Object(), h = new Object(); }
}

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.node;

public final class LayoutModifierNodeKt { public static void a(Object node) {} }

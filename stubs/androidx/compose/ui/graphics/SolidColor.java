// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.graphics;

public final class SolidColor { public SolidColor(Color color) {} }

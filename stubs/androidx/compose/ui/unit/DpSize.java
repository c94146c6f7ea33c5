// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.unit;

public final class DpSize { public DpSize(float width, float height) {} }

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt { public static final Object a = new Object(); }

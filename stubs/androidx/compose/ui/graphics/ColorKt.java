// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static long d(long argb) { return argb; }
    public static long g(long color, long background) { return color; }
}

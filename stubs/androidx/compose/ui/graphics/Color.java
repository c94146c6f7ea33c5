// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long g = 0, h = 0x10;
    public Color(int argb) {}
    public static long b(float alpha, long color) { return color & 0xFFFFFFL | (long) (alpha * 255) << 24; }
}

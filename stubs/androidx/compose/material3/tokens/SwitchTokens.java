// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3.tokens;

public final class SwitchTokens {
    public static long p, w, a, e, c, g, k, l, i;
    public static float b = .38f, f = .12f, d = .38f, h = .38f, j = .38f;
}

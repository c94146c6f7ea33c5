// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3;

public final class SwitchColors {
    public SwitchColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p) {}
}

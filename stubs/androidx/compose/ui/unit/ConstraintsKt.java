// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.unit;

public final class ConstraintsKt { public static long i(int horizontal, int vertical, long constraints) { return constraints; } }

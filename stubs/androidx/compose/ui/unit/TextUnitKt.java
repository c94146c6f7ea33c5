// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.unit;

public final class TextUnitKt {
    /** A TextUnit here is its sp value. */
    public static long c(int sp) { return sp; }
}

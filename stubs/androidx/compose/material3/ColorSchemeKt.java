// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class ColorSchemeKt {
    /** The stand-in's colour tokens are the colours themselves. */
    public static long c(long token, Composer c) { return token; }
}

// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {
    public static ColorScheme a(Composer c) { return new ColorScheme(); }
    public static final class ColorScheme { public long p = 0xFFFFFFFFL; }
}

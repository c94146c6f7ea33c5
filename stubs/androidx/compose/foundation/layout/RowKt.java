// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class RowKt {
    public static RowMeasurePolicy a(Object arrangement, Object alignment, Composer c, int changed) { return new RowMeasurePolicy(); }
}

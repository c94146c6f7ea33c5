// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime;

import android.widget.LinearLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class Updater {
    /** Only the measure policy matters here: a row lays its children out side by side. */
    public static void c(Composer c, Object value, Object setter) {
        if (value instanceof RowMeasurePolicy) ((LinearLayout) ((ComposerImpl) c).top()).setOrientation(LinearLayout.HORIZONTAL);
    }
    public static void b(Composer c, Object update) {}
}

/*
 * Converts dp to whole pixels using the display density, rounding to the nearest pixel: 10 dp at
 * density 1.5 gives 15.
 */
package top.talbelor.timtool.util;

import android.content.Context;

public class ScreenParamUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import android.graphics.Typeface;
import android.widget.TextView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    /** Emits the text as a TextView (size in sp, bold from 600). */
    public static void a(String text, Modifier m, long color, long fontSize, FontWeight weight, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Composer c, int changed, int changed1, int defaults) {
        TextView v = new TextView(((ComposerImpl) c).context);
        v.setText(text);
        if (fontSize > 0) v.setTextSize(fontSize);
        if (weight != null && weight.weight >= 600) v.setTypeface(Typeface.DEFAULT_BOLD);
        ((ComposerImpl) c).emit(v);
    }
}

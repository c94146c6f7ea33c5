// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import android.widget.ImageView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconKt {
    /** Emits the painter's drawable as an ImageView. */
    public static void a(Painter painter, String description, Modifier m, long tint, Composer c, int changed) {
        ImageView v = new ImageView(((ComposerImpl) c).context);
        v.setImageDrawable(painter.drawable);
        v.setContentDescription(description);
        ((ComposerImpl) c).emit(v);
    }
}

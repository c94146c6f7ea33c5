// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import android.widget.LinearLayout;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    /** Card: a column node around content. */
    public static void a(Function3<Object, Object, Object, ?> content, Composer c, int changed) {
        ComposerImpl ci = (ComposerImpl) c;
        LinearLayout card = new LinearLayout(ci.context);
        card.setOrientation(LinearLayout.VERTICAL);
        ci.push(card);
        content.invoke(new ColumnScope() {}, c, 0);
        ci.pop();
    }
}

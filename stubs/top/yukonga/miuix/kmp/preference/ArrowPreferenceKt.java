// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.preference;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ArrowPreferenceKt {
    /** Arrow preference: a clickable row with the title and the end actions; a tap runs onClick. */
    public static void a(String title, Function3<Object, Object, Object, ?> endActions, Function0<?> onClick, Composer c, int changed) {
        ComposerImpl ci = (ComposerImpl) c;
        LinearLayout row = new LinearLayout(ci.context);
        row.setOnClickListener(v -> onClick.invoke());
        ci.push(row);
        text(ci, title);
        endActions.invoke(RowScopeInstance.a, c, 0);
        ci.pop();
    }

    /** The arrow at the row's end. */
    public static void b(RowScope scope, Composer c, int changed) { text((ComposerImpl) c, "›"); }

    private static void text(ComposerImpl ci, String s) {
        TextView v = new TextView(ci.context);
        v.setText(s);
        ci.emit(v);
    }
}

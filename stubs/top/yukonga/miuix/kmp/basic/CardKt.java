// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    /** Card: a column node around content. */
    public static void a(Function3<Object, Object, Object, ?> content, Composer c, int changed) {
        c.J(null);
        content.invoke(new ColumnScope() {}, c, 0);
        c.u();
    }
}

// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ArrowPreferenceKt {
    /** The default end actions: none. */
    public static final Function3<Object, Object, Object, Object> a = (scope, c, changed) -> Unit.INSTANCE;
}

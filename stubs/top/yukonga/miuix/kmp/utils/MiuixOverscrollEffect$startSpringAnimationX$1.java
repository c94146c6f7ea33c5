// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

import kotlin.Unit;

public final class MiuixOverscrollEffect$startSpringAnimationX$1 {
    public static Object c(MiuixOverscrollEffect e, float value) { return Unit.INSTANCE; }
    public static Object h(MiuixOverscrollEffect e) { return Unit.INSTANCE; }
}

// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

import kotlin.Unit;

public final class OverscrollNode$startSpringAnimation$1 { public static Object c(OverscrollNode node) { return Unit.INSTANCE; } }

// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetContentLayoutKt$BottomSheetContent$performSettle$1$1$1 { public static Object h(Function0 settle) { return Unit.INSTANCE; } }

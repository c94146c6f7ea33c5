// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetContentLayoutKt$BottomSheetContentLayout$4$2$1$1 { public static Object c(Function0 callback) { return Unit.INSTANCE; } }

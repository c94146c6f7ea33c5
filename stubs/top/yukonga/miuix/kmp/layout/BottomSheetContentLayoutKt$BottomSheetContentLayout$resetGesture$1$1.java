// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.layout;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

public final class BottomSheetContentLayoutKt$BottomSheetContentLayout$resetGesture$1$1 { public static Object c(MutableFloatState offset, float from, float to) { return Unit.INSTANCE; } }

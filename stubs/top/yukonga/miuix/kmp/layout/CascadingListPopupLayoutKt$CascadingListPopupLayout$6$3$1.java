// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.layout;

import androidx.navigationevent.compose.NavigationEventState;
import kotlin.Unit;

public final class CascadingListPopupLayoutKt$CascadingListPopupLayout$6$3$1 { public static Object c(NavigationEventState s) { return Unit.INSTANCE; } }

/*
 * Holds constant drag handle size and top padding values as DpSize pairs.
 */
package top.yukonga.miuix.kmp.layout

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object BottomSheetDefaults {
    val DragHandleSize = DpSize(0.dp, 0.dp)
    val DragHandleTopPadding = DpSize(24.dp, 0.dp)
}

package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Consumes every pointer change so nothing reaches the content below
internal val PopupPointerHandler2: PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        while (true) {
            val event = this.awaitPointerEvent(PointerEventPass.Main)
            // Consumed in the Main pass, so ancestor handlers in Main and Final see consumed
            // changes.
            event.changes.forEach { it.consume() }
        }
    }
}

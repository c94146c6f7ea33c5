package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Consumes every pointer change so nothing reaches the content below
internal val PopupPointerHandler3: PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        // Never returns by itself; stops only when the pointer input coroutine is cancelled.
        while (true) {
            val event = this.awaitPointerEvent(PointerEventPass.Main)
            event.changes.forEach { it.consume() }
        }
    }
}

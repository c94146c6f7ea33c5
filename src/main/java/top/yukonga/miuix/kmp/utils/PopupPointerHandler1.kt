package top.yukonga.miuix.kmp.utils

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Consumes every pointer change so nothing reaches the content below
internal val PopupPointerHandler1: PointerInputEventHandler = PointerInputEventHandler {
    awaitPointerEventScope {
        // Loops until the pointer input coroutine is cancelled; each awaitPointerEvent suspends
        // until the next event.
        while (true) {
            val event = this.awaitPointerEvent(PointerEventPass.Main)
            event.changes.forEach { it.consume() }
        }
    }
}

// Stand-in for Jetpack Compose (androidx.compose.ui.input.pointer): only the members this project calls.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }
/**
 * consume() marks nothing consumed here, unlike Compose.
 */
class PointerInputChange { fun consume() {} }
class PointerEvent(val changes: List<PointerInputChange>)
interface AwaitPointerEventScope { suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent }
interface PointerInputScope { suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R }
fun interface PointerInputEventHandler { suspend operator fun PointerInputScope.invoke() }

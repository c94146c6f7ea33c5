// Stand-in for Jetpack Compose (androidx.compose.runtime): a composer that runs the bodies and builds plain Android views.
package androidx.compose.runtime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** No skipping here, so the flags pass through. */
fun updateChangedFlags(flags: Int): Int = flags

interface MutableState<T> { var value: T }
interface MutableFloatState
interface PersistentCompositionLocalMap

open class CompositionLocal(@JvmField val d: (Composer?) -> Any?)
class StaticProvidableCompositionLocal(d: (Composer?) -> Any?) : CompositionLocal(d)
class DynamicProvidableCompositionLocal(d: (Composer?) -> Any?) : CompositionLocal(d)

/** A state that composes again every composer that read it when its value changes. */
class SnapshotMutableStateImpl<T>(initial: T) : MutableState<T> {
    private val readers = LinkedHashSet<ComposerImpl>()
    override var value: T = initial
        get() { ComposerImpl.current?.let { readers += it }; return field }
        set(v) { if (v != field) { field = v; readers.toList().forEach { it.compose() } } }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

class SnapshotMutableFloatStateImpl(@JvmField var v: Float = 0f) : MutableFloatState { fun a() = v }

/**
 * Runs [content] and shows what it emits as views through [show]; a node is a LinearLayout, texts,
 * icons and switches are emitted by their composables. Remembered values live in slots kept across
 * compositions, in call order.
 */
class ComposerImpl(@JvmField val context: Context, private val show: (View) -> Unit, private val content: (Composer, Int) -> Any?) : Composer {
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val nodes = ArrayList<ViewGroup>()
    private var busy = false
    private var again = false
    private val locals = object : PersistentCompositionLocalMap {}

    /** Composes now, or once more after the running composition when called during one. */
    fun compose() {
        if (busy) { again = true; return }
        busy = true
        val outer = current
        current = this
        try {
            do {
                again = false; slot = 0; nodes.clear()
                nodes += column()
                content(this, 1)
            } while (again)
            show(nodes[0])
        } finally { busy = false; current = outer }
    }

    private fun column() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    fun top(): ViewGroup = nodes.last()
    fun emit(v: View) = top().addView(v)
    fun push(g: ViewGroup) { emit(g); nodes += g }
    fun pop() { nodes.removeAt(nodes.size - 1) }

    private fun next(): Int { if (slot == slots.size) slots += Composer.Companion.a; return slot++ }
    private inline fun changed(v: Any?, same: (Any?) -> Boolean): Boolean {
        val i = next()
        if (slots[i] !== Composer.Companion.a && same(slots[i])) return false
        slots[i] = v
        return true
    }

    override fun r(changed: Int, parametersChanged: Boolean) = true
    override fun K() {}
    override fun n(): Any = slot
    override fun p(): PersistentCompositionLocalMap = locals
    override fun j(): Any = this
    override fun H() {}
    override fun f() = true
    override fun J(factory: Any?) = push(column())
    override fun q() {}
    override fun u() = pop()
    override fun T(value: Any?) = changed(value) { it == value }
    override fun D(value: Any?) = changed(value) { it === value }
    override fun B(): Any? = slots[next()]
    override fun s(value: Any?) { slots[slot - 1] = value }
    override fun m(local: CompositionLocal): Any? = local.d(this)
    override fun U(key: Int) {}
    override fun O() {}
    override fun e(value: Long) = T(value)
    override fun b(value: Boolean) = T(value)

    companion object { @JvmField var current: ComposerImpl? = null }
}

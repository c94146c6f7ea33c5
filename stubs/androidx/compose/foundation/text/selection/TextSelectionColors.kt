// Stand-in for Jetpack Compose (androidx.compose.foundation.text.selection): only the members this project calls.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.StaticProvidableCompositionLocal

class TextSelectionColors(@JvmField val a: Long)

val LocalTextSelectionColors = StaticProvidableCompositionLocal { TextSelectionColors(0xFF4286F4) }

/** The draw block of a selection handle; nothing is drawn here. */
class a_2(color: Long, onClick: Function0<*>, enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}

/*
 * Packs three composable bodies into one three-argument function object and picks the body by
 * mode. Modes 0 and 1 take the Composer and a changed-flags Int as the second and third arguments,
 * then either render main screen content or skip. Mode 2 takes a Modifier first and returns that
 * Modifier with a cached draw block attached. The constructor chosen fixes which function type
 * secondParam holds.
 */
package app.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import top.talbelor.timtool.app.ui.MainScreenKt

/** Three-argument composable body chosen by [mode]. */
class MainScreenLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set by the constructors: the two-argument one sets 2, and the three-argument one sets any
     * value. Values other than 0 and 1 take the Modifier branch.
     */
    @JvmField val mode: Int
    /**
     * Read as (Boolean) -> Unit in modes 0 and 1 and as Function0 in the Modifier branch, and a
     * mismatch makes the cast throw ClassCastException.
     */
    @JvmField val secondParam: Function<*>
    /**
     * Passed as the toggle value in modes 0 and 1 and as the enabled flag in the Modifier branch.
     */
    @JvmField val firstParam: Boolean

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        when (this.mode) {
            0 -> {
                val onToggleChange = secondParam as (Boolean) -> Unit
                val composer = second as Composer
                val changed = third as Int
                // Skip when the inputs are reported unchanged
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    MainScreenKt.MainContent(firstParam, onToggleChange, composer, 0)
                } else {
                    composer.K()
                }
                return Unit
            }
            1 -> {
                val onToggleChange = secondParam as (Boolean) -> Unit
                val composer = second as Composer
                val changed = third as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // Children get 16dp of vertical padding around them and 16dp of spacing
                    // between them.
                    val modifier = Modifier.padding(vertical = 16.dp)
                    val policy = ColumnKt.a(Arrangement.spacedBy(16.dp), Alignment.Companion.n, composer, 54)
                    val keyHash = composer.n().hashCode()
                    val locals = composer.p()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.H()
                    if (composer.f()) {
                        composer.J(constructor)
                    } else {
                        composer.q()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, locals, ComposeUiNode.Companion.e)
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // The three sections are emitted in this order inside the layout, so moving a
                    // call changes their order.
                    MainScreenKt.TopSection(composer, 0)
                    MainScreenKt.MiddleSection(composer, 0)
                    MainScreenKt.ToggleSection(firstParam, onToggleChange, composer, 0)
                    composer.u()
                } else {
                    composer.K()
                }
                return Unit
            }
            else -> {
                val onClick = secondParam as Function0<*>
                val modifier = first as Modifier
                val composer = second as Composer
                composer.U(-196777734)
                val handleColor = (composer.m(LocalTextSelectionColors) as TextSelectionColors).a
                val enabled = this.firstParam
                // Boolean or does not short-circuit, so all three composer checks run on every
                // call even after one reports a change.
                val changed = composer.e(handleColor) or composer.T(onClick) or composer.b(enabled)
                var drawBlock = composer.B()
                // Recreate the draw block only when one of its inputs changed
                if (changed || drawBlock == Composer.Companion.a) {
                    drawBlock = androidx.compose.foundation.text.selection.a_2(handleColor, onClick, enabled)
                    composer.s(drawBlock)
                }
                val drawModifier = DrawModifierKt.c(modifier, drawBlock as Function1<*, *>)
                composer.O()
                return drawModifier
            }
        }
    }

    /**
     * Fixes mode 2, the only mode whose branch reads secondParam as a Function0.
     */
    constructor(firstParam: Boolean, secondParam: Function0<*>) {
        mode = 2
        this.secondParam = secondParam
        this.firstParam = firstParam
    }

    /**
     * Modes 0 and 1 cast secondParam to (Boolean) -> Unit, which this constructor's Function1
     * parameter can hold.
     */
    constructor(firstParam: Boolean, secondParam: Function1<*, *>, mode: Int) {
        this.mode = mode
        this.firstParam = firstParam
        this.secondParam = secondParam
    }
}

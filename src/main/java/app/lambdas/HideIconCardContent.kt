/*
 * Builds one settings row with a label on the left and a switch on the right, and binds the switch
 * to checkedState. invoke expects a ColumnScope, a Composer and an Int as its three arguments. It
 * lays out a row, and inside it a column that holds only the label. The switch is then added
 * straight to the row. The switch's listener is a PrefToggleListener built from prefs, onChange
 * and checkedState and kept in the composer between passes. The switch colours come from literal
 * ARGB values, theme scheme colours and SwitchTokens entries.
 */
package app.lambdas

import android.content.SharedPreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.tokens.SwitchTokens
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnitKt

import top.yukonga.miuix.kmp.basic.TextKt

/**
 * invoke only reads the three constructor values. checkedState feeds the switch's current value,
 * and all three are passed to the PrefToggleListener.
 */
class HideIconCardContent(
    @JvmField val checkedState: MutableState<Boolean>,
    @JvmField val prefs: SharedPreferences,
    @JvmField val onChange: (Boolean) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three arguments are cast with `as`, so arguments of any other type throw a
     * ClassCastException before anything is composed. The result is always Unit.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p0 as ColumnScope
        val composer = p1 as Composer
        val changed = p2 as Int

        // Worked example: changed = 16 gives (16 and 0x11) = 16, so the second argument is false.
        // changed = 17 gives 17, so it is true. When composer.r returns false, the whole body is
        // replaced by composer.K().
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            // The outer row's modifier starts from SizeKt.a and takes the values 20f and 16f.
            val modifier = PaddingKt.g(SizeKt.a, 20f, 16f)
            val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
            val keyHash = composer.n().hashCode()
            val locals: PersistentCompositionLocalMap = composer.p()
            val materialized = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // If composer.j() is null, ComposablesKt.a() runs and a NullPointerException follows,
            // so no node is started on that path.
            if (composer.j() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.H()
            // composer.J receives the ComposeUiNode constructor value only when composer.f() is
            // true. Otherwise composer.q() runs in its place.
            if (composer.f()) {
                composer.J(constructor)
            } else {
                composer.q()
            }
            val setPolicy = ComposeUiNode.Companion.f
            // These five Updater calls, in this order, are repeated unchanged for the inner
            // column. Each call pairs one computed value with one ComposeUiNode.Companion entry.
            Updater.c(composer, rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.Companion.e
            Updater.c(composer, locals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.c(composer, keyHash, setKeyHash)
            val nodeUpdate = ComposeUiNode.Companion.h
            Updater.b(composer, nodeUpdate)
            val setModifier = ComposeUiNode.Companion.d
            Updater.c(composer, materialized, setModifier)

            // The column's modifier comes from RowScopeInstance.a with 1f and true, so it depends
            // on being placed inside the row started above.
            val columnModifier = RowScopeInstance.a.b(Modifier.Companion.c, 1f, true)
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnKeyHash = composer.n().hashCode()
            val columnLocals: PersistentCompositionLocalMap = composer.p()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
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
            Updater.c(composer, columnPolicy, setPolicy)
            Updater.c(composer, columnLocals, setLocals)
            Updater.c(composer, columnKeyHash, setKeyHash)
            Updater.b(composer, nodeUpdate)
            Updater.c(composer, columnMaterialized, setModifier)
            // The label is fixed text at font size 17, and every other optional argument is left
            // at its default.
            TextKt.a(
                "隐藏桌面图标", null, 0L, TextUnitKt.c(17), null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 24582, 0, 262126,
            )
            // This call balances the column's composer.H(). Because it comes before the switch,
            // the switch is emitted into the row rather than the column.
            composer.u()

            // The value is read during composition, so a later change to checkedState recomposes
            // this body.
            val checked = checkedState.value
            // Infix `or` does not short-circuit, so all three composer checks run on every pass,
            // whichever one returns true first.
            val preChecked = composer.T(checkedState) or composer.D(prefs) or composer.T(onChange)
            // The toggle listener is remembered and rebuilt only when its inputs change.
            var remembered = composer.B()
            if (preChecked || remembered === Composer.Companion.a) {
                remembered = PrefToggleListener(prefs, onChange, checkedState, 0)
                composer.s(remembered)
            }
            // The stored slot value is typed Any?, so it is cast back to the callback type that
            // the switch expects.
            val onCheckedChange = remembered as (Boolean) -> Unit

            // Four fixed ARGB literals give the enabled thumb and track colours. Only the icon
            // colours come from the theme.
            val checkedThumb = ColorKt.d(4294967295L)
            val uncheckedThumb = ColorKt.d(4289374890L)
            val checkedTrack = ColorKt.d(3053452035L)
            val uncheckedTrack = ColorKt.d(3009111925L)
            // This single value fills the border slot for the checked, unchecked and
            // disabled-checked states.
            val transparent = Color.g
            val checkedIcon = ColorSchemeKt.c(SwitchTokens.p, composer)
            val uncheckedIcon = ColorSchemeKt.c(SwitchTokens.w, composer)
            val disabledCheckedThumbBase = ColorSchemeKt.c(SwitchTokens.a, composer)
            // Every disabled colour follows the same pattern: a scheme colour looked up from one
            // SwitchTokens entry, passed to Color.b with a second token, then combined by
            // ColorKt.g with MaterialTheme.a(composer).p.
            val disabledCheckedThumb = ColorKt.g(
                Color.b(SwitchTokens.b, disabledCheckedThumbBase), MaterialTheme.a(composer).p,
            )
            val disabledCheckedTrackBase = ColorSchemeKt.c(SwitchTokens.e, composer)
            // This one token is shared by the disabled checked track, the disabled unchecked track
            // and the disabled unchecked border.
            val disabledTrackAlpha = SwitchTokens.f
            val disabledCheckedTrack = ColorKt.g(
                Color.b(disabledTrackAlpha, disabledCheckedTrackBase), MaterialTheme.a(composer).p,
            )
            val disabledCheckedIconBase = ColorSchemeKt.c(SwitchTokens.c, composer)
            val disabledCheckedIcon = ColorKt.g(
                Color.b(SwitchTokens.d, disabledCheckedIconBase), MaterialTheme.a(composer).p,
            )
            val disabledUncheckedThumbBase = ColorSchemeKt.c(SwitchTokens.g, composer)
            val disabledUncheckedThumb = ColorKt.g(
                Color.b(SwitchTokens.h, disabledUncheckedThumbBase), MaterialTheme.a(composer).p,
            )
            val disabledUncheckedTrack = ColorKt.g(
                Color.b(disabledTrackAlpha, ColorSchemeKt.c(SwitchTokens.k, composer)), MaterialTheme.a(composer).p,
            )
            val disabledUncheckedBorder = ColorKt.g(
                Color.b(disabledTrackAlpha, ColorSchemeKt.c(SwitchTokens.l, composer)), MaterialTheme.a(composer).p,
            )
            val disabledUncheckedIconBase = ColorSchemeKt.c(SwitchTokens.i, composer)
            val disabledUncheckedIcon = ColorKt.g(
                Color.b(SwitchTokens.j, disabledUncheckedIconBase), MaterialTheme.a(composer).p,
            )

            // SwitchColors takes thumb, track, border and icon for the checked, unchecked,
            // disabled-checked and disabled-unchecked states, in that order. So only the
            // disabled-unchecked state gets a border that is not `transparent`.
            SwitchKt.a(
                checked,
                onCheckedChange,
                null,
                false,
                SwitchColors(
                    checkedThumb, checkedTrack, transparent, checkedIcon,
                    uncheckedThumb, uncheckedTrack, transparent, uncheckedIcon,
                    disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                    disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon,
                ),
                composer,
                0,
            )
            // This call balances the outer row's composer.H(), after both the column and the
            // switch have been emitted.
            composer.u()
        } else {
            // This is the path taken when composer.r returns false: no row, label or switch is
            // emitted.
            composer.K()
        }
        return Unit
    }
}

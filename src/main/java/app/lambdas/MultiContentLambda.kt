/*
 * Holds the bodies of several small composable blocks and two measure functions, with variant
 * fixing which one an instance runs. Variant 0 builds a header: an app icon beside a column
 * holding the app name, a subtitle and a version line with a formatted timestamp. Variant 1 draws
 * a background box coloured from ContextMenuColors. Variants 2 to 4 forward a content lambda.
 * Variants 5 and 6 measure a child with a doubled inset and report a reduced size. Variant 7
 * builds an arrow-preference row. Variant 8 and every other value emit nothing.
 */
package app.lambdas

import android.content.res.Resources

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.TextUnitKt

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import top.yukonga.miuix.kmp.basic.IconKt
import top.yukonga.miuix.kmp.basic.TextKt
import top.yukonga.miuix.kmp.preference.ArrowPreferenceKt
import top.yukonga.miuix.kmp.preference.`ComposableSingletons$ArrowPreferenceKt`
import top.talbelor.timtool.R

// Several composable bodies share this class; variant selects which one runs.
class MultiContentLambda(@JvmField val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts p0, p1 and p2 with `as`, so a mismatch with the variant's expected types
     * throws a ClassCastException. Variants 5 and 6 return whatever MeasureScope.K1 returns, and
     * all other variants return Unit.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? = when (variant) {
        // This branch expects a ColumnScope receiver, which it never reads. It builds a row
        // containing a 64f icon followed by a column of three texts.
        0 -> {
            val receiver = p0 as ColumnScope
            val composer = p1 as Composer
            val changed = p2 as Int

            // Worked example: changed = 16 masks to 16, so the second argument is false. When
            // composer.r returns false, only composer.K() runs.
            if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                val fill: FillElement = SizeKt.a
                val padding = 20f
                // The same `padding` value of 20f is used here together with 24f, and again as the
                // first value of the inner column's modifier.
                val modifier = PaddingKt.g(fill, padding, 24f)
                val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                val keyHash = composer.n().hashCode()
                val locals: PersistentCompositionLocalMap = composer.p()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val constructor = ComposeUiNode.Companion.b
                // As in the other node-building branches, a null from composer.j() leads to
                // ComposablesKt.a() and then a thrown NullPointerException.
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
                val setPolicy = ComposeUiNode.Companion.f
                Updater.c(composer, rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.Companion.e
                Updater.c(composer, locals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.c(composer, keyHash, setKeyHash)
                val nodeUpdate = ComposeUiNode.Companion.h
                Updater.b(composer, nodeUpdate)
                val setModifier = ComposeUiNode.Companion.d
                Updater.c(composer, materialized, setModifier)

                // The painter is loaded from the app's rounded icon drawable and drawn at size 64f
                // with no content description.
                val painter: Painter = PainterResources_androidKt.a(composer, R.drawable.rounded_app_icon)
                val base = Modifier.Companion.c
                IconKt.a(painter, null, SizeKt.j(base, 64f), Color.h, composer, 3512)

                // The column starts from the bare Modifier.Companion.c rather than the row
                // modifier, so it takes only the 20f value and zeros.
                val columnModifier = PaddingKt.i(base, padding, 0f, 0f, 0f, 14)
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

                // The app name is read through the Resources object taken from composer.m, so it
                // follows the current configuration's strings. It is drawn at font size 30 with
                // FontWeight.j.
                TextKt.a(
                    (composer.m(AndroidCompositionLocals_androidKt.c) as Resources).getString(R.string.app_name),
                    null, 0L, TextUnitKt.c(30), FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262062,
                )
                // One 5f spacer goes between the name and the subtitle, and another between the
                // subtitle and the version line.
                val spacing = 5f
                SpacerKt.a(composer, SizeKt.c(base, spacing))
                TextKt.a(
                    "TIM 功能性 Xposed 模块", null, 0L, TextUnitKt.c(14), null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126,
                )
                SpacerKt.a(composer, SizeKt.c(base, spacing))
                // A new SimpleDateFormat is created on every composition from a fixed millisecond
                // value. The output follows the device's default locale and default time zone, so
                // it can differ between devices.
                val dateStr = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
                    .format(Date(1786429690896L))
                TextKt.a(
                    "3.3 ($dateStr)", null, 0L, TextUnitKt.c(14), null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262126,
                )
                // The first call balances the column's composer.H() and the second balances the
                // row's, innermost first.
                composer.u()
                composer.u()
            } else {
                composer.K()
            }
            Unit
        }

        // This branch expects a ContextMenuColors receiver and draws a single Box whose background
        // colour is receiver.c.
        1 -> {
            val receiver = p0 as ContextMenuColors
            val composer = p1 as Composer
            val changed = p2 as Int

            // Worked example: changed = 0 has no bits in mask 6. It becomes 4 if
            // composer.T(receiver) is true, or 2 if false. Any value that already has bit 2 or 4
            // set is kept as it is.
            val validChanged = if ((changed and 6) == 0) {
                changed or (if (composer.T(receiver)) 4 else 2)
            } else {
                changed
            }
            // Worked example: validChanged = 18 gives (18 and 0x13) = 18, so the second argument
            // is false. validChanged = 2 gives 2, so it is true.
            if (composer.r(validChanged and 1, (validChanged and 0x13) != 18)) {
                // The modifier is built inside out: padding values on Modifier.Companion.c, then
                // SizeKt.a, then SizeKt.c with ContextMenuSpec.k, then BackgroundKt.a with
                // receiver.c and RectangleShapeKt.a.
                BoxKt.a(
                    BackgroundKt.a(
                        SizeKt.c(
                            PaddingKt.h(Modifier.Companion.c, 0f, ContextMenuSpec.l, 1).then(SizeKt.a),
                            ContextMenuSpec.k,
                        ),
                        receiver.c,
                        RectangleShapeKt.a,
                    ),
                    composer,
                    0,
                )
            } else {
                composer.K()
            }
            Unit
        }

        // Variants 2, 3 and 4 run the same logic. Each casts p0 to a content lambda and calls it
        // with the composer when composer.r allows it.
        2 -> {
            val content = p0 as Function2<Composer, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int

            // Here composer.D checks the lambda. For example, changed = 0 with D true gives
            // validChanged = 4, then (4 and 0x13) = 0 != 18, so the content runs.
            val validChanged = if ((changed and 6) == 0) {
                changed or (if (composer.D(content)) 4 else 2)
            } else {
                changed
            }
            if (composer.r(validChanged and 1, (validChanged and 0x13) != 18)) {
                // Only bits 1 to 3 are forwarded. For example, validChanged = 4 forwards 4, and
                // validChanged = 7 forwards 6.
                content.invoke(composer, validChanged and 0xe)
            } else {
                composer.K()
            }
            Unit
        }

        3 -> {
            val content = p0 as Function2<Composer, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int

            val validChanged = if ((changed and 6) == 0) {
                changed or (if (composer.D(content)) 4 else 2)
            } else {
                changed
            }
            if (composer.r(validChanged and 1, (validChanged and 0x13) != 18)) {
                content.invoke(composer, validChanged and 0xe)
            } else {
                composer.K()
            }
            Unit
        }

        4 -> {
            val content = p0 as Function2<Composer, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int

            // This `when` computes exactly what the `if` in variants 2 and 3 computes.
            val validChanged = when {
                (changed and 6) == 0 -> changed or (if (composer.D(content)) 4 else 2)
                else -> changed
            }
            if (composer.r(validChanged and 1, (validChanged and 0x13) != 18)) {
                content.invoke(composer, validChanged and 0xe)
            } else {
                composer.K()
            }
            Unit
        }

        // This branch measures with an inset taken from scope.L0(AccessibilityUtilKt.a), counted
        // twice, and reports a width reduced by that amount.
        5 -> {
            val scope = p0 as MeasureScope
            val measurable = p1 as Measurable
            val constraints = p2 as Constraints
            val inset = scope.L0(AccessibilityUtilKt.a)
            val packed = constraints.a
            val doubleInset = inset * 2
            // doubleInset is passed as the first value to ConstraintsKt.i, with the original
            // packed constraints value.
            val contentPlaceable: Placeable = measurable.R(ConstraintsKt.i(doubleInset, 0, packed))
            val height = contentPlaceable.e
            // Worked example: inset = 4 gives doubleInset = 8. A placeable with c = 108 reports
            // 100, and its height e is passed through unchanged.
            MeasureScope.K1(
                scope,
                contentPlaceable.c - doubleInset,
                height,
                androidx.compose.material3.internal.a_2(inset, 1, contentPlaceable),
            )
        }

        // This mirrors variant 5 with AccessibilityUtilKt.b. The doubled inset goes into the
        // second ConstraintsKt.i value and is subtracted from the height, and 0 is passed to a_2
        // instead of 1.
        6 -> {
            val scope = p0 as MeasureScope
            val measurable = p1 as Measurable
            val constraints = p2 as Constraints
            val inset = scope.L0(AccessibilityUtilKt.b)
            val packed = constraints.a
            val doubleInset = inset * 2
            val contentPlaceable: Placeable = measurable.R(ConstraintsKt.i(0, doubleInset, packed))
            // Worked example: inset = 6 gives doubleInset = 12. A placeable with e = 60 reports a
            // height of 48, and the width c is kept.
            val height = contentPlaceable.e - doubleInset
            MeasureScope.K1(
                scope,
                contentPlaceable.c,
                height,
                androidx.compose.material3.internal.a_2(inset, 0, contentPlaceable),
            )
        }

        // This branch expects a RowScope receiver and builds a nested row for the shared
        // arrow-preference content. Then it calls ArrowPreferenceKt.b.
        7 -> {
            val receiver = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int

            val validChanged = if ((changed and 6) == 0) {
                changed or (if (composer.T(receiver)) 4 else 2)
            } else {
                changed
            }
            if (composer.r(validChanged and 1, (validChanged and 0x13) != 18)) {
                // receiver.a wraps the padded modifier first, then receiver.b adds 1f and false,
                // so both receiver calls apply to the nested row.
                val modifier = receiver.b(
                    receiver.a(PaddingKt.i(Modifier.Companion.c, 0f, 0f, 8f, 0f, 11)),
                    1f,
                    false,
                )
                // This row uses Alignment.Companion.j and flag 0, where the other rows in these
                // files use Alignment.Companion.k and 48.
                val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                val keyHash = composer.n().hashCode()
                val locals: PersistentCompositionLocalMap = composer.p()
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
                Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, locals, ComposeUiNode.Companion.e)
                Updater.c(composer, keyHash, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                // The shared singleton lambda is called with RowScopeInstance.a, not receiver.
                `ComposableSingletons$ArrowPreferenceKt`.a.invoke(RowScopeInstance.a, composer, 6)
                // This pairs with the row started above. ArrowPreferenceKt.b is called only after
                // it, with receiver.
                composer.u()
                // This forwards only the receiver's state bits, 1 to 3, of validChanged.
                ArrowPreferenceKt.b(receiver, composer, validChanged and 0xe)
            } else {
                composer.K()
            }
            Unit
        }

        // Neither the RowScope receiver nor any content is used. When composer.r returns true,
        // nothing is emitted at all.
        8 -> {
            val receiver = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int

            if (!composer.r(changed and 1, (changed and 0x11) != 16)) {
                composer.K()
            }
            Unit
        }

        else -> {
            // Any variant outside 0 to 8 lands here and behaves exactly like variant 8.
            val receiver = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int

            if (!composer.r(changed and 1, (changed and 0x11) != 16)) {
                composer.K()
            }
            Unit
        }
    }
}

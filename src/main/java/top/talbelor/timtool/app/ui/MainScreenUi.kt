/*
 * Builds the module app's main screen against the raw Composer. MainScreen keeps a MutableState
 * seeded from the hide_icon preference and a toggle callback, and passes both to MainScreenLambda
 * in mode 0; MainContent passes its arguments on in mode 1. ToggleSection wraps checked in its own
 * MutableState and hands it, with the default SharedPreferences and the callback, to
 * HideIconCardContent. The callback changes the enabled state of LAUNCHER_ALIAS.
 */
package top.talbelor.timtool.app.ui

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.lambdas.DispatchFunction0
import app.lambdas.HideIconCardContent
import app.lambdas.MainScreenLambda
import app.lambdas.MultiContentLambda
import top.yukonga.miuix.kmp.basic.CardKt
import top.yukonga.miuix.kmp.preference.ArrowPreferenceKt

/** The launcher entry that the hide-icon switch turns off and on. */
const val LAUNCHER_ALIAS = "top.talbelor.timtool.app.LauncherAlias"

private fun context(composer: Composer) = composer.m(AndroidCompositionLocals_androidKt.LocalContext) as Context

private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

/** Main screen: keeps the hide-icon state (pref `hide_icon`) and hides or shows the launcher entry on a toggle. */
@Suppress("UNCHECKED_CAST")
fun MainScreen(composer: Composer, changed: Int) {
    val context = context(composer)
    var state = composer.B()
    // Only when composer.B() gives Composer.Companion.a is a new state made and handed to
    // composer.s; otherwise the returned object is used as the state.
    if (state === Composer.Companion.a) {
        state = mutableStateOf(prefs(context).getBoolean("hide_icon", false))
        composer.s(state)
    }
    val checked = state as MutableState<Boolean>
    var onToggle = composer.B()
    if (onToggle === Composer.Companion.a) {
        // hide true disables the alias and false enables it; DONT_KILL_APP keeps the process
        // running. Only checked is updated here; the hide_icon preference is not written.
        onToggle = { hide: Boolean ->
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, LAUNCHER_ALIAS),
                if (hide) PackageManager.COMPONENT_ENABLED_STATE_DISABLED else PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
            checked.value = hide
        }
        composer.s(onToggle)
    }
    MainScreenLambda(checked.value, onToggle as (Boolean) -> Unit, 0).invoke(null, composer, 0)
}

/** The main screen with the switch off and no effect. */
fun MainScreenPreview(composer: Composer, changed: Int) {
    MainScreenLambda(false, { _: Boolean -> }, 0).invoke(null, composer, 0)
}

object MainScreenKt {
    fun MainContent(checked: Boolean, onToggleChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
        MainScreenLambda(checked, onToggleChange, 1).invoke(null, composer, 0)
    }

    /** Header card: icon, name, description and version. */
    fun TopSection(composer: Composer, changed: Int) = CardKt.a(MultiContentLambda(0), composer, 0)

    /** The update-log entry. */
    fun MiddleSection(composer: Composer, changed: Int) = CardKt.a({ _: Any?, c: Any?, _: Any? ->
        ArrowPreferenceKt.a("更新日志", MultiContentLambda(7), DispatchFunction0(0), c as Composer, 0)
    }, composer, 0)

    /** The hide-icon card; its state follows [checked]. */
    fun ToggleSection(checked: Boolean, onToggleChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
        val keyChanged = composer.b(checked)
        var state = composer.B()
        // A new state is made from checked when composer.b(checked) is true or composer.B() gives
        // Composer.Companion.a, so a changed checked replaces the card's local value.
        if (keyChanged || state === Composer.Companion.a) {
            state = mutableStateOf(checked)
            composer.s(state)
        }
        @Suppress("UNCHECKED_CAST")
        CardKt.a(HideIconCardContent(state as MutableState<Boolean>, prefs(context(composer)), onToggleChange), composer, 0)
    }
}

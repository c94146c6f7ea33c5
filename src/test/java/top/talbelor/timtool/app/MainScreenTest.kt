/*
 * Robolectric tests of the module app's main screen: the header texts, the update-log entry and
 * the switch that hides the launcher entry. Each test builds MainActivity fresh and then checks
 * three things: its content view tree, the default SharedPreferences key hide_icon and the enabled
 * state of the launcher alias component. Turning the switch on goes through a confirmation dialog,
 * but turning it off does not.
 */
package top.talbelor.timtool.app

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.talbelor.timtool.R
import top.talbelor.timtool.app.ui.LAUNCHER_ALIAS
import top.talbelor.timtool.press
import top.talbelor.timtool.tree
import updateserver.UpdateServer

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Flattens everything under android.R.id.content, parents before children, so the lookups
     * below search the whole layout in tree order.
     */
    private fun views(a: Activity) = a.findViewById<View>(android.R.id.content)!!.tree()
    private fun texts(vs: List<View>) = vs.filterIsInstance<TextView>().map { it.text.toString() }
    /**
     * single() fails the test if the screen shows no Switch or more than one.
     */
    private fun switch(a: Activity) = views(a).filterIsInstance<Switch>().single()
    /**
     * Reads the package manager's state for the alias component; it stays DEFAULT until the
     * activity changes it.
     */
    private fun alias() = context.packageManager.getComponentEnabledSetting(ComponentName(context, LAUNCHER_ALIAS))

    @Test
    fun screenShowsHeaderUpdateLogEntryAndSwitch() {
        val vs = views(start())
        val texts = texts(vs)
        // In tree order, the first two texts are the app name and the subtitle, and the third is
        // the version line beginning with 3.3 and a parenthesis.
        assertEquals(listOf(context.getString(R.string.app_name), "TIM 功能性 Xposed 模块"), texts.subList(0, 2))
        assertTrue(texts[2].startsWith("3.3 ("))
        // The update-log entry is a clickable ViewGroup whose own subtree holds the label, not the
        // label TextView itself.
        assertTrue(vs.any { it.isClickable && it is ViewGroup && "更新日志" in texts(it.tree()) })
        assertTrue("隐藏桌面图标" in texts)
        assertFalse(vs.filterIsInstance<Switch>().single().isChecked)
    }

    @Test
    fun switchOnAsksThenHidesLauncherEntryAndOffShowsItAgain() {
        val activity = start()
        switch(activity).performClick()
        // A click alone must not turn the switch on: it stays off until the confirmation is
        // accepted.
        assertFalse(switch(activity).isChecked)
        ShadowDialog.getLatestDialog().press("确定")
        assertTrue(switch(activity).isChecked)
        assertTrue(prefs.getBoolean("hide_icon", false))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, alias())

        // Keeps the confirmation dialog so the test can show that turning the switch off opens no
        // new dialog.
        val confirm = ShadowDialog.getLatestDialog()
        switch(activity).performClick()
        assertTrue(ShadowDialog.getLatestDialog() === confirm)
        assertFalse(switch(activity).isChecked)
        assertFalse(prefs.getBoolean("hide_icon", true))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, alias())
    }

    @Test
    fun updateLogEntryListsTheServersReleases() {
        // UpdateServer, started below on port 8765, serves this file as the release list.
        val releases = Files.createTempFile("releases", ".json")
        Files.writeString(releases, """[
            {"id": 1, "versionCode": 40, "versionName": "4.0", "time": "2025-01-02 03:04:05", "updateLog": "第一版日志", "forceUpdate": false, "fileName": "a.apk"},
            {"id": 2, "versionCode": 41, "versionName": "4.1", "time": "2025-02-03 04:05:06", "updateLog": "第二版日志", "forceUpdate": false, "fileName": "b.apk"}]""")
        val server = UpdateServer.start(8765, releases)
        try {
            val activity = start()
            // Takes the first clickable ViewGroup in tree order as the update-log entry, the one
            // the first test identifies.
            views(activity).first { it.isClickable && it is ViewGroup }.performClick()
            var dialog: Dialog? = null
            // The dialog appears asynchronously, so the test polls up to 100 times, 50 ms apart
            // (about 5 s), idling the main looper each round.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                dialog = ShadowDialog.getLatestDialog()
                if (dialog != null) break
                Thread.sleep(50)
            }
            val shown = texts(dialog!!.tree()).joinToString("\n")
            assertTrue(shown, "更新日志" in shown && "第一版日志" in shown && "第二版日志" in shown)
        } finally {
            // Stops with no delay, even when an assertion fails, so the port is free for later
            // tests.
            server.stop(0)
        }
    }

    @Test
    fun cancelLeavesSwitchOffAndLauncherEntryAlone() {
        val activity = start()
        switch(activity).performClick()
        ShadowDialog.getLatestDialog().press("取消")
        assertFalse(switch(activity).isChecked)
        // Cancelling must leave no hide_icon key at all, not merely a false one.
        assertFalse(prefs.contains("hide_icon"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, alias())
    }

    @Test
    fun savedHiddenStateShowsSwitchOn() {
        prefs.edit().putBoolean("hide_icon", true).commit()
        // A stored true must show the switch on at start, without any click.
        assertTrue(switch(start()).isChecked)
    }
}

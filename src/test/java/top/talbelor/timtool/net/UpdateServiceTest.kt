/*
 * Robolectric tests of the module's update check. Releases are written to a JSON file that
 * UpdateServer serves; requestUpdateAsyncAndToast fetches them, and the next Activity.onResume
 * hook shows an update dialog. setUp resets the static hasUpdateInfo to an empty HasUpdate by
 * reflection, and the tests wait for that field to change to know the check has finished. The
 * count returned by XposedBridge.runHooks shows whether the dialog hook was installed.
 */
package top.talbelor.timtool.net

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.kongzue.dialogx.DialogX
import com.sun.net.httpserver.HttpServer
import de.robv.android.xposed.XposedBridge
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.talbelor.timtool.R
import top.talbelor.timtool.hook.HookEnv
import top.talbelor.timtool.net.entity.HasUpdate
import top.talbelor.timtool.press
import top.talbelor.timtool.tree
import top.talbelor.xphelper.util.ActivityTools
import updateserver.UpdateServer

/** The update check against the update server stand-in, then the dialog on the next onResume. */
@RunWith(RobolectricTestRunner::class)
class UpdateServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var releases: Path
    private lateinit var server: HttpServer
    private lateinit var activity: Activity

    // UpdateService keeps the last answer in its companion; reset it so each test sees its own.
    private val hasUpdateInfo = UpdateService::class.java.getDeclaredField("hasUpdateInfo").apply { isAccessible = true }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        HookEnv.hostContext = app
        ActivityTools.init(app)
        DialogX.init(app)
        // Clearing all hooks means each test counts only the onResume hook that its own check
        // installs.
        XposedBridge.unhookAll()
        hasUpdateInfo.set(null, HasUpdate())
        releases = tmp.newFile("releases.json").toPath()
        // Each test gets a fresh, empty releases file, served on port 8765.
        server = UpdateServer.start(8765, releases)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The version name is 3.(code − 30), so code 35 gives 3.5; the same code is also the id and
     * versionCode.
     */
    private fun release(code: Int, time: String, force: Boolean = false) =
        """{"id":$code,"versionCode":$code,"versionName":"3.${code - 30}","time":"$time","updateLog":"日志$code","forceUpdate":$force,"fileName":"t$code.apk"}"""

    /** Resumes the Activity as the host would; returns the hooks run. */
    private fun resume() = XposedBridge.runHooks(Activity::class.java, "onResume", activity)

    /** Runs the update check on [list], waits for it, then resumes; returns the hooks run. */
    private fun checkThenResume(vararg list: String): Int {
        // Joins the release objects into one JSON array.
        Files.writeString(releases, list.joinToString(",", "[", "]"))
        UpdateService().requestUpdateAsyncAndToast()
        val deadline = System.currentTimeMillis() + 30_000
        fun waiting() = System.currentTimeMillis() < deadline
        // The field equals a fresh HasUpdate until the check stores its answer; the test waits for
        // that, up to the 30 s deadline.
        while (hasUpdateInfo.get(null) == HasUpdate() && waiting()) Thread.sleep(20)
        val answer = hasUpdateInfo.get(null) as HasUpdate
        var ran = resume()
        // When an update is found, the hook may be installed a little later, so the test resumes
        // again until it runs, within the same deadline; with no update, one resume is enough.
        while (answer.hasUpdate && ran == 0 && waiting()) {
            Thread.sleep(20)
            ran = resume()
        }
        // Idling the main looper lets the dialog posted by the hook appear.
        shadowOf(Looper.getMainLooper()).idle()
        return ran
    }

    private fun texts(d: Dialog) = d.tree().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun newerReleasesShowOnResumeAndSettingsOpensModule() {
        // The three release times use different formats. 3.4 and 3.5 are newer than the module and
        // 3.2 is not, so exactly one hook runs.
        assertEquals(1, checkThenResume(release(32, "2025-01-02 03:04:05"), release(34, "2025-07-06T19:00:00"), release(35, "2025/08/01 10:00:00")))
        val dialog = ShadowDialog.getLatestDialog()
        val texts = texts(dialog)
        assertTrue(texts.toString(), "${activity.getString(R.string.update_content_title)} 3.5" in texts)
        val log = texts.single { it.startsWith("v3.5") }
        // Each newer release gives a block ending in a blank line, newest first; 3.2 is left out.
        assertEquals("v3.5 - 2025年08月01日 10:00:00\n日志35\n\nv3.4 - 2025年07月06日 19:00:00\n日志34\n\n", log)
        dialog.press(activity.getString(R.string.update_content_setting))
        // The settings button starts the module's MainActivity and closes the dialog.
        assertEquals("top.talbelor.timtool.app.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
        // Shown once: the next resume runs no update hook.
        assertEquals(0, resume())
    }

    @Test
    fun forcedReleaseExitsAndBadTimeStillShows() {
        // 3.4 has a time that cannot be parsed but must still be listed; only its time text goes
        // unchecked.
        checkThenResume(release(34, "昨天", force = true), release(35, "2025-08-01 10:00:00"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog).any { it.startsWith("v3.5 - 2025年08月01日 10:00:00\n日志35\n\nv3.4 - ") && it.endsWith("\n日志34\n\n") })
        // A forced release removes the settings button, and its exit button finishes the Activity
        // instead.
        assertFalse(activity.getString(R.string.update_content_setting) in texts(dialog))
        dialog.press(activity.getString(R.string.exit_app))
        assertTrue(activity.isFinishing)
        // A forced update asks again on the next resume.
        assertEquals(1, resume())
    }

    @Test
    fun noNewerReleaseNoHook() {
        assertEquals(0, checkThenResume(release(32, "2025-01-02 03:04:05"), release(33, "2025-05-18 21:30:00")))
        // When no release is newer than the module, no hook runs and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
    }
}

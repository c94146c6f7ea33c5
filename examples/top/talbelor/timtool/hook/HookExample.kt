/*
 * Robolectric test that drives the module end to end. It starts a local update server and picture
 * host, loads the entry class from assets/xposed_init and runs its Application.onCreate hooks. It
 * then opens the sticker panel in the chat screen, saves a picture message to every folder and
 * waits for the update dialog, printing what each step shows. The finally block stops both servers
 * even when a step throws.
 */
package top.talbelor.timtool.hook

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qqnt.kernel.nativeinterface.KernelRKeyService
import com.tencent.qqnt.kernel.nativeinterface.MsgElement
import com.tencent.qqnt.kernel.nativeinterface.MsgRecord
import com.tencent.qqnt.kernel.nativeinterface.PicElement
import com.tencent.tim.chat.ChatActivity
import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.callbacks.XC_LoadPackage
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import top.talbelor.timtool.R
import top.talbelor.timtool.hook.item.stickerpanel.PictureHost
import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider
import top.talbelor.timtool.press
import top.talbelor.timtool.tree
import top.talbelor.xphelper.util.ActivityTools
import top.talbelor.xphelper.util.ConfigUtils
import updateserver.UpdateServer

/**
 * Plays the Xposed framework and the host: loads the entry named in assets/xposed_init into the host
 * stand-in and prints what the module added there.
 */
@RunWith(RobolectricTestRunner::class)
class HookExample {

    /**
     * Brackets the text of each TextView in v.tree(), e.g. views reading "默认" and "收藏" give
     * "[默认][收藏]".
     */
    private fun texts(v: View) = v.tree().filterIsInstance<TextView>().joinToString("") { "[${it.text}]" }

    /**
     * Each round sleeps 100 ms so background threads can post, then runs what is queued on the
     * main looper; idle(20) allows about two seconds.
     */
    private fun idle(times: Int = 1) = repeat(times) { Thread.sleep(100); ShadowLooper.idleMainLooper() }

    @Test
    fun run() {
        // Port 8765 matches the default base URL in HttpClient, so the update check reaches this
        // server.
        val server = UpdateServer.start(8765, Paths.get("stubs/updateserver/releases.json"))
        val pictureHost = PictureHost.start(byteArrayOf(1, 2, 3)) { println("picture fetched: https://gchat.qpic.cn$it") }
        try {
            val app = RuntimeEnvironment.getApplication()
            val entry = app.assets.open("xposed_init").bufferedReader().readLine().trim()
            // The package name is HOST_PACKAGE so handleLoadPackage does not return early; the
            // test's own class loader is passed as the host one because the host classes are on
            // the test classpath.
            val param = XC_LoadPackage.LoadPackageParam().apply {
                packageName = HookEntry.HOST_PACKAGE
                classLoader = javaClass.classLoader
            }
            val hooks = Class.forName(entry).getDeclaredConstructor().newInstance() as IXposedHookLoadPackage
            hooks.handleLoadPackage(param)
            println("entry loaded: $entry")
            // Runs the hooks registered on Application.onCreate for app; HookEntry's hook there
            // sets the host context and creates the items printed next.
            XposedBridge.runHooks(Application::class.java, "onCreate", app)
            println("host context: ${HookEnv.hostContext}")
            println("items created: ${(hooks as HookEntry).items.map { it.value?.javaClass?.simpleName }}")
            KernelRKeyService().onRKeyFetched("PRIVATE", "GROUP")

            // Sticker folders the user made before.
            val root = File(StickerDataProvider.getStickerDir())
            // Makes 默认 with files p0 to p2 and 收藏 with p0, one zero byte each.
            listOf("默认" to 3, "收藏" to 1).forEach { (dir, count) ->
                repeat(count) { File(root, dir).apply { mkdirs() }.resolve("p$it").writeBytes(byteArrayOf(0)) }
            }

            val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
            println("current activity: ${ActivityTools.currentActivity()}")
            println("chat input bar: ${texts(chat.inputBar)}")
            // single throws unless exactly one button reads 表情, so this also checks the button was
            // added only once.
            chat.inputBar.tree().filterIsInstance<Button>().single { it.text == "表情" }.performClick()
            val panel = ShadowDialog.getLatestDialog()
            println("sticker panel folders: ${texts(panel.findViewById<View>(R.id.sticker_dir_recycler_view)!!)}, stickers shown: " +
                panel.findViewById<View>(R.id.sticker_recycler_view)!!.tree().count { it is ImageView })
            panel.dismiss()
            println("remembered folder (a new ConfigUtils reads what the panel stored): " +
                ConfigUtils("表情面板", 0).e("currentSelection", ""))

            // One element with a PicElement, so StickerPanelInject's hasPicture accepts the
            // message and its menu gets 保存表情.
            chat.addMessage(MsgRecord().apply {
                chatType = 2
                elements.add(MsgElement().apply {
                    picElement = PicElement().apply { originImageUrl = "/download?appid=1407&fileid=F1"; md5HexStr = "0a1b2c" }
                })
            })
            chat.messageList.getChildAt(0).performLongClick()
            val menu = ShadowDialog.getLatestDialog() as AlertDialog
            val items = (0 until menu.listView.adapter.count).map { menu.listView.adapter.getItem(it) }
            println("message menu: ${items.joinToString("") { "[$it]" }}")
            shadowOf(menu).clickOnItem(items.indexOf("保存表情"))
            val saveMenu = ShadowDialog.getLatestDialog()
            println("save menu: ${texts(saveMenu.window!!.decorView)}")
            // Ticks every folder box so the save runs for all folders.
            saveMenu.tree().filterIsInstance<CheckBox>().forEach { it.performClick() }
            saveMenu.press("确定")
            idle(20)
            // If both folders were ticked and the download worked, this prints 收藏/[0a1b2c, p0],
            // 默认/[0a1b2c, p0, p1, p2]: each folder gains a file named by the md5.
            println("saved: ${root.listFiles()!!.sorted().joinToString { "${it.name}/${it.list()!!.sorted()}" }}")

            // The update check runs in the background; its dialog opens on the next resume.
            var update: Dialog? = null
            // Up to 50 rounds of about 100 ms; the loop stops once runHooks reports a positive
            // count for onResume on chat, and the latest dialog is taken as the update dialog.
            for (i in 0 until 50) {
                if (XposedBridge.runHooks(Activity::class.java, "onResume", chat) > 0) {
                    idle()
                    update = ShadowDialog.getLatestDialog()
                    break
                }
                idle()
            }
            println("update dialog: ${update?.let { texts(it.window!!.decorView) } ?: "none"}")
        } finally {
            pictureHost.stop(0)
            server.stop(0)
        }
    }
}

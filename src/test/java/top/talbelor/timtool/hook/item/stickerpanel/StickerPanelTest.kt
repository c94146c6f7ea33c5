/*
 * Robolectric tests of the sticker panel and the save-sticker flow, working on real files under
 * StickerDataProvider.getStickerDir(). Setup gives HookEnv the test application and class loader,
 * starts activity tracking and DialogX, and sets up a plain Activity so a resumed one exists.
 * Helpers build sticker folders with set file times, find the panel's folder strip and sticker
 * grid, and serve a picture over HTTPS through PictureHost. The tests press dialog buttons, then
 * check the files on disk, the stored selection and the toasts.
 */
package top.talbelor.timtool.hook.item.stickerpanel

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.lambdas.DialogButtonClickHandler
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.qqnt.kernel.nativeinterface.MsgElement
import com.tencent.qqnt.kernel.nativeinterface.MsgRecord
import com.tencent.qqnt.kernel.nativeinterface.PicElement
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import top.talbelor.timtool.R
import top.talbelor.timtool.hook.HookEnv
import top.talbelor.timtool.hook.item.stickerpanel.dialog.BottomStickerPanelDialog
import top.talbelor.timtool.hook.item.stickerpanel.dialog.SaveStickerDialog
import top.talbelor.timtool.press
import top.talbelor.timtool.tree
import top.talbelor.xphelper.util.ActivityTools

/** The sticker panel and saving a picture message's sticker, in the host as the hooks run them. */
@RunWith(RobolectricTestRunner::class)
class StickerPanelTest {
    private lateinit var root: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        HookEnv.hostContext = app
        HookEnv.hostClassLoader = javaClass.classLoader
        ActivityTools.init(app)
        DialogX.init(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        // The root comes from StickerDataProvider, so the test writes files exactly where the
        // panel reads them.
        root = File(StickerDataProvider.getStickerDir())
    }

    /** Makes folder [dir] with pictures named [names], the later ones newer. */
    private fun folder(dir: String, vararg names: String) = File(root, dir).apply {
        mkdirs()
        // File i gets a modified time of 1,000,000 × (i+1) ms, so for a1, a2, a3 the times are
        // 1e6, 2e6 and 3e6, and a3 is the newest.
        names.forEachIndexed { i, n -> File(this, n).apply { writeText(n); setLastModified(1_000_000L * (i + 1)) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Each input dialog here has exactly one EditText; single() fails otherwise.
     */
    private fun Dialog.type(text: String) = tree().filterIsInstance<EditText>().single().setText(text)
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Folder names are the TextViews under the folder strip, and sticker cells are the ImageViews
     * under the sticker grid.
     */
    private fun strip(d: Dialog) = d.findViewById<View>(R.id.sticker_dir_recycler_view)!!.tree().filterIsInstance<TextView>()
    private fun cells(d: Dialog) = d.findViewById<View>(R.id.sticker_recycler_view)!!.tree().filterIsInstance<ImageView>()

    @Test
    fun panelRestoresSwitchesAndDeletesStickers() {
        folder("a", "a1", "a2", "a3")
        folder("b", "b1", "b2")
        // A stored selection of b should make the panel open on folder b rather than on a.
        StickerDataProvider.config.f("b", "currentSelection")
        val panel = BottomStickerPanelDialog()
        panel.showDialog()
        val d = latest()
        assertTrue(d.isShowing)
        assertEquals(listOf("a", "b"), strip(d).map { it.text.toString() }.sorted())
        // Stickers are listed newest first: b2 (time 2e6) comes before b1 (1e6).
        assertEquals(listOf("b2", "b1"), (0 until 2).map { File(panel.stickerAdapter.u(it).path).name })
        assertEquals(2, cells(d).size)

        // Tapping a folder stores it as the selection, marks it bold and lists its stickers.
        strip(d).single { it.text.toString() == "a" }.performClick()
        assertEquals("a", StickerDataProvider.config.e("currentSelection", ""))
        // A TextView may have a null typeface, which counts as style 0 here.
        assertEquals(Typeface.BOLD, strip(d).single { it.text.toString() == "a" }.typeface?.style ?: 0)
        assertEquals(listOf("a3", "a2", "a1"), (0 until 3).map { File(panel.stickerAdapter.u(it).path).name })

        // Long-pressing the newest cell offers deletion; afterwards only a2 and a1 remain, with a2
        // first.
        cells(d)[0].performLongClick()
        latest().press("删除")
        assertFalse(File(root, "a/a3").exists())
        assertEquals(2, cells(d).size)
        assertEquals("a2", File(panel.stickerAdapter.u(0).path).name)
    }

    @Test
    fun folderLongPressRenamesOrDeletes() {
        folder("a", "a1")
        folder("b", "b1")
        BottomStickerPanelDialog().showDialog()
        val d = latest()
        strip(d).single { it.text.toString() == "a" }.performLongClick()
        // The rename dialog opens holding the current name; replacing it with c moves the folder
        // together with its file.
        latest().run { assertEquals("a", tree().filterIsInstance<EditText>().single().text.toString()); type("c"); press("修改文件夹名称") }
        assertTrue(File(root, "c/a1").exists())
        assertEquals(listOf("b", "c"), strip(d).map { it.text.toString() }.sorted())

        strip(d).single { it.text.toString() == "c" }.performLongClick()
        latest().press("删除")
        assertFalse(File(root, "c").exists())
        assertEquals(listOf("b"), strip(d).map { it.text.toString() })
        // Deleting the selected folder c moves the selection to the remaining folder b and shows
        // its single sticker.
        assertEquals("b", StickerDataProvider.config.e("currentSelection", ""))
        assertEquals(1, cells(d).size)
    }

    @Test
    fun noFoldersCreatesRootAndOpensEmpty() {
        BottomStickerPanelDialog().showDialog()
        idle()
        // With no sticker root, opening the panel creates the root, toasts success and shows an
        // empty panel.
        assertTrue(root.isDirectory)
        assertEquals("创建表情文件夹成功", ShadowToast.getTextOfLatestToast())
        assertTrue(latest().isShowing)
        assertEquals(0, strip(latest()).size + cells(latest()).size)
    }

    @Test
    fun deleteHandlerRemovesNamedFileClosesAndCallsBack() {
        folder("a", "a1", "a2")
        var ran = false
        // Wires the click handler by hand with a path relative to the sticker root, the dialog and
        // a callback. Pressing the button must delete only that file, close the dialog and run the
        // callback.
        val dialog = MessageDialog.X("删除", "?")
        dialog.L = "确定"
        dialog.T = DialogButtonClickHandler("a/a1", dialog, Runnable { ran = true }, 2)
        dialog.R()
        latest().press("确定")
        assertFalse(File(root, "a/a1").exists())
        assertTrue(File(root, "a/a2").exists())
        assertFalse(latest().isShowing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(ran)
    }

    /** Opens the save menu for a picture message whose picture [PictureHost] serves; returns the path asked for. */
    private fun serve(picture: ByteArray?, block: () -> Unit): String {
        // Holds the request path that PictureHost received, so the caller can check which URL the
        // save fetched.
        var asked = ""
        val server = PictureHost.start(picture) { asked = it }
        try {
            // The first element has no picture; the second carries the picture's URL path and md5,
            // and the saved file takes the md5 in upper case as its name.
            SaveStickerDialog().collectStickers(MsgRecord().apply {
                chatType = 2
                elements.add(MsgElement())
                elements.add(MsgElement().apply { picElement = PicElement().apply { originImageUrl = "/download?appid=1407&fileid=F1"; md5HexStr = "abc123" } })
            })
            block()
            // The download finishes asynchronously, so the test polls up to 200 times, 25 ms
            // apart, until a toast mentioning 保存 appears, idling the main looper each round.
            for (i in 0 until 200) {
                idle()
                if (ShadowToast.getTextOfLatestToast()?.contains("保存") == true) break
                Thread.sleep(25)
            }
        } finally {
            // Stopped in finally so port 443 is freed even when an assertion in block fails.
            server.stop(0)
        }
        return asked
    }

    private fun Dialog.items() = tree().filterIsInstance<CheckBox>()

    @Test
    fun saveStickerIntoTickedAndNewFolders() {
        folder("a")
        folder("b")
        val picture = byteArrayOf(1, 2, 3, 4)
        val asked = serve(picture) {
            val menu = latest()
            assertEquals(listOf("a", "b"), menu.items().map { it.text.toString() }.sorted())
            menu.press("新建一个文件夹")
            val input = latest()
            input.type("a")
            input.press("确定")
            // An existing folder name is rejected with a toast and the input dialog stays open;
            // the new name c closes it and adds c to the menu.
            assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast())
            assertTrue(input.isShowing)
            input.type("c")
            input.press("确定")
            assertFalse(input.isShowing)
            assertTrue(menu.isShowing)
            assertEquals(listOf("a", "b", "c"), menu.items().map { it.text.toString() }.sorted())
            // Ticks a and c but not b, so the picture should be written only into a and c.
            menu.items().filter { it.text.toString() != "b" }.forEach { it.performClick() }
            menu.press("确定")
        }
        // The requested path is exactly the picture's originImageUrl.
        assertEquals("/download?appid=1407&fileid=F1", asked)
        assertArrayEquals(picture, File(root, "a/ABC123").readBytes())
        assertArrayEquals(picture, File(root, "c/ABC123").readBytes())
        assertFalse(File(root, "b/ABC123").exists())
    }

    @Test
    fun saveNeedsATickAndWritesNothingWhenTheDownloadFails() {
        folder("a")
        serve(null) {
            val menu = latest()
            menu.press("确定")
            // Pressing 确定 with nothing ticked only shows a toast and keeps the menu open.
            assertEquals("请选择文件夹", ShadowToast.getTextOfLatestToast())
            assertTrue(menu.isShowing)
            menu.items().single().performClick()
            menu.press("确定")
            assertFalse(menu.isShowing)
        }
        // A 404 from PictureHost must end in a 保存失败 toast and leave folder a empty.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("保存失败"))
        assertEquals(0, File(root, "a").list()!!.size)
    }
}

/*
 * Installs two hooks on the host's ChatActivity when the item is constructed. After
 * onInputBarCreated it appends a 表情 button that opens a new BottomStickerPanelDialog. After
 * onCreateMessageMenu it puts a 保存表情 entry into the menu map, only for messages holding a picture,
 * and that entry runs SaveStickerDialog.collectStickers on the message.
 */
package top.talbelor.timtool.hook.item.chat

import android.widget.Button
import android.widget.LinearLayout
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedHelpers
import top.talbelor.timtool.hook.base.BasePluginHook
import top.talbelor.timtool.hook.item.stickerpanel.dialog.BottomStickerPanelDialog
import top.talbelor.timtool.hook.item.stickerpanel.dialog.SaveStickerDialog
import top.talbelor.xphelper.reflect.ClassUtils
import top.talbelor.xphelper.reflect.FieldUtils
import top.talbelor.xphelper.reflect.MethodUtils

/** 表情面板: a chat button that opens the panel, and a "保存表情" entry on picture messages. */
class StickerPanelInject : BasePluginHook() {

    init {
        val chat = ClassUtils.b("com.tencent.tim.chat.ChatActivity")
        XposedHelpers.findAndHookMethod(chat, "onInputBarCreated", LinearLayout::class.java, object : XC_MethodHook() {
            override fun afterHookedMethod(param: MethodHookParam) {
                val bar = param.args[0] as LinearLayout
                bar.addView(Button(bar.context).apply {
                    text = "表情"
                    setOnClickListener { BottomStickerPanelDialog().showDialog() }
                })
            }
        })
        // The message type is given by name so it resolves to the host's class. In the
        // LinkedHashMap a new key goes last; an existing 保存表情 key keeps its place and gets the new
        // Runnable.
        XposedHelpers.findAndHookMethod(chat, "onCreateMessageMenu", "$KERNEL.MsgRecord", LinkedHashMap::class.java, object : XC_MethodHook() {
            override fun afterHookedMethod(param: MethodHookParam) {
                val msg = param.args[0]
                if (hasPicture(msg)) {
                    @Suppress("UNCHECKED_CAST")
                    (param.args[1] as MutableMap<String, Runnable>)["保存表情"] = Runnable { SaveStickerDialog().collectStickers(msg) }
                }
            }
        })
    }

    /**
     * A message has a picture when any element of its elements list answers getPicElement with
     * non-null; an empty list gives false.
     */
    private fun hasPicture(msg: Any): Boolean =
        (FieldUtils.h(msg, "elements", ArrayList::class.java) as ArrayList<*>).any { element ->
            val methodUtils = MethodUtils.f(element!!.javaClass)
            methodUtils.h = "getPicElement"
            methodUtils.i = ClassUtils.b("$KERNEL.PicElement")
            methodUtils.e(element) != null
        }

    companion object {
        private const val KERNEL = "com.tencent.qqnt.kernel.nativeinterface"

        fun initLazy(): Any? = StickerPanelInject()
    }
}

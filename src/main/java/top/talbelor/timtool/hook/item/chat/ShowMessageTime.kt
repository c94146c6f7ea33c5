package top.talbelor.timtool.hook.item.chat

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlin.jvm.internal.Ref
import top.talbelor.timtool.hook.base.BasePluginHook

/** 显示消息时间 */
class ShowMessageTime : BasePluginHook() {
    companion object {
        /** Button handler of the feature's dialog; returns false, so the dialog closes. */
        fun handleDialogClick(
            item: ShowMessageTime,
            first: Ref.ObjectRef<*>,
            second: Ref.ObjectRef<*>,
            dialog: MessageDialog,
            view: View
        ): Boolean = false
    }
}

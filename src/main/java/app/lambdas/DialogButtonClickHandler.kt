/*
 * Handles a dialog button click in one of three ways picked by mode, casting the three untyped
 * values to the types that mode needs. Mode 0 turns on the hide_icon preference, mode 1 hands off
 * to ShowMessageTime, and any other mode deletes a sticker file and refreshes.
 */
package app.lambdas

import android.content.SharedPreferences
import android.view.View
import androidx.compose.runtime.MutableState
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import java.io.File
import kotlin.jvm.internal.Ref
import top.talbelor.timtool.hook.item.chat.ShowMessageTime
import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider
import top.talbelor.timtool.util.FileUtils

/** Dialog button handler whose behaviour is chosen by [mode]. */
class DialogButtonClickHandler(
    @JvmField val valueOne: Any?,
    @JvmField val valueTwo: Any?,
    @JvmField val valueThree: Any?,
    @JvmField val mode: Int
) : OnDialogButtonClickListener {
    override fun a(view: View, dialog: BaseDialog): Boolean {
        when (this.mode) {
            0 -> {
                // Each cast throws ClassCastException if the constructor got values of other types
                // for this mode.
                val prefs = valueOne as SharedPreferences
                val onChange = valueTwo as (Boolean) -> Unit
                val checkedState = valueThree as MutableState<Boolean>
                // The state, the stored preference and the callback all get true, and apply()
                // writes the preference asynchronously.
                checkedState.value = true
                prefs.edit().putBoolean("hide_icon", true).apply()
                onChange(true)
                return false
            }
            1 -> return ShowMessageTime.handleDialogClick(
                valueOne as ShowMessageTime,
                valueTwo as Ref.ObjectRef<*>,
                valueThree as Ref.ObjectRef<*>,
                dialog as MessageDialog,
                view
            )
            else -> {
                val fileName = valueOne as String
                val dialogRef = valueTwo as MessageDialog
                val callback = valueThree as Runnable
                // fileName is resolved inside the sticker directory before deletion, and then the
                // dialog call, the tip and the callback run in that order.
                FileUtils.deleteFile(File(StickerDataProvider.getStickerDir(), fileName))
                dialogRef.O()
                PopTip.T("删除成功").Q()
                callback.run()
                return false
            }
        }
    }
}

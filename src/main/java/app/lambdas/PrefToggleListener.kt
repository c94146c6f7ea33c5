package app.lambdas

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * The hide-icon switch's listener: turning on asks first (OK is DialogButtonClickHandler mode 0,
 * cancel leaves it off); turning off applies at once.
 */
class PrefToggleListener(
    @JvmField val prefs: SharedPreferences,
    @JvmField val onChange: (Boolean) -> Unit,
    @JvmField val checkedState: MutableState<Boolean>,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (p1 as Boolean) {
            val dialog = MessageDialog.X("隐藏桌面图标", "隐藏后桌面上不再显示本模块的图标，确定隐藏吗？")
            dialog.L = "确定"
            dialog.T = DialogButtonClickHandler(prefs, onChange, checkedState, 0)
            dialog.M = "取消"
            dialog.R()
        } else {
            checkedState.value = false
            prefs.edit().putBoolean("hide_icon", false).apply()
            onChange(false)
        }
        return Unit
    }
}

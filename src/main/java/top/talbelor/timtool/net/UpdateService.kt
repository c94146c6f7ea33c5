/*
 * Checks a remote update endpoint off the main thread and, when an update with a non-empty
 * changelog exists, hooks Activity.onResume so the next resumed screen shows an update dialog. The
 * companion fields are the shared state: the coroutine writes hasUpdateInfo and updateInfos, and
 * showUpdateDialog reads them. updateHook holds the one active hook. requestUpdateAsyncAndToast
 * must run first; showUpdateDialog is then reached through UpdateToastHook.
 */
package top.talbelor.timtool.net

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedHelpers
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talbelor.timtool.R
import top.talbelor.timtool.hook.util.IntentUtils
import top.talbelor.timtool.hook.util.LogUtils
import top.talbelor.timtool.net.entity.HasUpdate
import top.talbelor.timtool.net.entity.UpdateInfo
import top.talbelor.xphelper.util.ActivityTools

class UpdateService {

    companion object {
        /**
         * Changelog entries from the server. showUpdateDialog calls first() on this list, which is
         * safe only because the dialog is hooked just when the list is non-empty.
         */
        private var updateInfos = listOf<UpdateInfo>()
        private var hasUpdateInfo : HasUpdate = HasUpdate()
        private var updateHook : XC_MethodHook.Unhook? = null
    }


    fun requestUpdateAsyncAndToast() {
        // Sent as the version field of both update requests.
        val version = 33
        val callback: (hasUpdate: Boolean) -> Unit = { hasUpdate ->
            // 有更新时在界面恢复后弹出更新对话框
            if (hasUpdate) {
                // One hook at a time: a later check replaces the earlier one. showUpdateDialog
                // removes it once shown, unless the update is forced.
                updateHook?.unhook()
                updateHook = XposedHelpers.findAndHookMethod(Activity::class.java, "onResume", UpdateToastHook(this))
            }
        }
        // Catches anything thrown by the blocking calls below, such as network errors, and logs it
        // instead of crashing the process.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LogUtils.e("update-service","$throwable",throwable, true)
        }
        // Dispatchers.IO is used because execute() blocks; the callback, and so the hook
        // installation, also runs on this thread.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {
            val apiService = HttpClient.update()
            // A null body skips everything, including the callback, so the state and hook from any
            // earlier check stay unchanged.
            apiService.hasUpdate(version).execute().body()?.let {
                hasUpdateInfo = it.data
                if(hasUpdateInfo.hasUpdate){
                    // The log is fetched only when an update exists. If its body is null,
                    // updateInfos keeps its previous value; without a log no dialog is hooked.
                    apiService.getUpdateLog(version).execute().body()?.let{
                        updateInfos = it.data
                    }
                }
                // When this passes false, the callback does nothing, so a hook left from an
                // earlier successful check is not removed.
                callback(hasUpdateInfo.hasUpdate && updateInfos.isNotEmpty())
            }
        }
    }




    fun showUpdateDialog() {
        // Shown once; a forced update comes back on every resume, so leaving it finishes each Activity.
        if (!hasUpdateInfo.isForceUpdate) updateHook?.unhook()
        // The title uses the first entry's versionName.
        val title = "${ActivityTools.currentActivity().getString(R.string.update_content_title)} ${updateInfos.first().versionName}"
        var content: String
        try {
            val sb = StringBuilder()
            for (updateInfo in updateInfos) {
                // A failure anywhere while building the text, such as in formatting a time,
                // replaces the whole changelog with the fixed message at 81.
                val fTime = updateInfo.time.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss"))
                sb.append("v")
                sb.append(updateInfo.versionName)
                sb.append(" - ")
                sb.append(fTime)
                sb.append("\n")
                sb.append(updateInfo.updateLog)
                sb.append("\n\n")
            }
            content = sb.toString()
        } catch (e: Exception) {
            content = "请前往TG频道查看更新日志"
        }
        MessageDialog.show(title, content).apply {

            setOkButton(R.string.update_content_update) { _, _ ->
                false
            }

            // Sends the jump-to-settings intent from the current Activity's dialog.
            setCancelButton(R.string.update_content_setting) { _, _ ->
                IntentUtils.sendJumpSettingsIntent()
                false
            }

            // For a forced update the dialog cannot be dismissed by back or outside taps. The
            // cancel button is replaced by one that finishes the current Activity. Because the
            // hook is kept, the dialog shows again on the next resume.
            if(hasUpdateInfo.isForceUpdate){
                setCancelable(false)
                setCancelButton(R.string.exit_app) { _, _ ->
                    ActivityTools.currentActivity().finish()
                    false
                }
            }
        }
    }





}

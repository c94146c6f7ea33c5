package top.talbelor.timtool.ui.dialog

import android.os.Handler
import android.os.Looper
import com.kongzue.dialogx.dialogs.MessageDialog
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talbelor.timtool.net.HttpClient

/**
 * The module app's update log: the whole release history from the update server (version 0),
 * fetched off the main thread and shown in a dialog.
 */
class UpdateLogDialog {

    fun show() {
        GlobalScope.launch(Dispatchers.IO) {
            val text = try {
                val response = HttpClient.update().getUpdateLog(0).execute()
                val infos = response.body()?.data ?: error("HTTP ${response.code()}")
                val format = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss")
                infos.joinToString("\n\n") { "v${it.versionName} - ${it.time.format(format)}\n${it.updateLog}" }
                    .ifEmpty { "暂无更新日志" }
            } catch (e: Exception) {
                "获取更新日志失败：${e.message ?: e}"
            }
            Handler(Looper.getMainLooper()).post { MessageDialog.show("更新日志", text) }
        }
    }
}

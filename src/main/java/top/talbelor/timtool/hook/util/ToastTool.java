package top.talbelor.timtool.hook.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import top.talbelor.timtool.hook.HookEnv;

public class ToastTool {

    /**
     * Shows a short toast in the host; posted to the main looper, so any thread may call it.
     */
    public static void show(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(HookEnv.hostContext, text, Toast.LENGTH_SHORT).show());
    }
}

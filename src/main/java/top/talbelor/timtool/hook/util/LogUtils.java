package top.talbelor.timtool.hook.util;

import android.util.Log;

public class LogUtils {

    /**
     * Logs an error; the stack trace goes with it when withStackTrace is true.
     */
    public static void e(String tag, String msg, Throwable throwable, boolean withStackTrace) {
        if (withStackTrace) {
            Log.e(tag, msg, throwable);
        } else {
            Log.e(tag, msg);
        }
    }
}

/*
 * Opens the module app's MainActivity from the host by explicit package and class name, starting
 * it from the host's current activity.
 */
package top.talbelor.timtool.hook.util;

import android.content.Intent;

import top.talbelor.xphelper.util.ActivityTools;

public class IntentUtils {

    /**
     * 从宿主打开模块设置界面
     */
    public static void sendJumpSettingsIntent() {
        Intent intent = new Intent()
                .setClassName("top.talbelor.timtool", "top.talbelor.timtool.app.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityTools.currentActivity().startActivity(intent);
    }
}

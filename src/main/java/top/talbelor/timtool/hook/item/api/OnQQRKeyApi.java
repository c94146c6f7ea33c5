/*
 * Keeps the rkeys from the host's latest onRKeyFetched call. hook() adds an after-hook on
 * KernelRKeyService that prefixes each of the two string arguments with "&rkey=" and stores them;
 * the getters return the stored fragments.
 */
package top.talbelor.timtool.hook.item.api;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;
import top.talbelor.xphelper.reflect.ClassUtils;

/**
 * 图片下载所需的 rkey, kept from the host's last fetch as "&amp;rkey=..." fragments, "" before any.
 */
public class OnQQRKeyApi {

    private static volatile String rkeyPrivate = "";
    private static volatile String rkeyGroup = "";

    public static String getRkeyPrivate() {
        return rkeyPrivate;
    }

    public static String getRkeyGroup() {
        return rkeyGroup;
    }

    public static void hook() {
        XposedHelpers.findAndHookMethod(ClassUtils.b("com.tencent.qqnt.kernel.nativeinterface.KernelRKeyService"),
                "onRKeyFetched", String.class, String.class, new XC_MethodHook() {
                    @Override
                    protected void afterHookedMethod(MethodHookParam param) {
                        // For onRKeyFetched("PRIVATE", "GROUP") the fields become "&rkey=PRIVATE"
                        // and "&rkey=GROUP"; a null argument gives "&rkey=null".
                        rkeyPrivate = "&rkey=" + param.args[0];
                        rkeyGroup = "&rkey=" + param.args[1];
                    }
                });
    }
}

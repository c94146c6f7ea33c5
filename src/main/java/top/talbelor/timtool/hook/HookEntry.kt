/*
 * Xposed entry for the host package. handleLoadPackage stores the host class loader and hooks
 * Application.onCreate; only after that method runs does the module set the host context,
 * initialise ActivityTools and DialogX, hook the rkey callback, create every item and start the
 * update check.
 */
package top.talbelor.timtool.hook

import android.app.Application
import app.lambdas.DispatchFunction0
import com.kongzue.dialogx.DialogX
import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedHelpers
import de.robv.android.xposed.callbacks.XC_LoadPackage
import top.talbelor.timtool.hook.item.api.OnQQRKeyApi
import top.talbelor.timtool.net.UpdateService
import top.talbelor.xphelper.util.ActivityTools

/** Xposed 入口, named in assets/xposed_init. */
class HookEntry : IXposedHookLoadPackage {

    /** The hook items, each created once through its lazy (-1: the base item). */
    val items = intArrayOf(20, 21, 22, 23, 24, 25, -1).map { lazy(DispatchFunction0(it)) }

    override fun handleLoadPackage(lpparam: XC_LoadPackage.LoadPackageParam) {
        if (lpparam.packageName != HOST_PACKAGE) return
        // Set before any item is created, since items resolve host classes by name.
        HookEnv.hostClassLoader = lpparam.classLoader
        // The host context exists only once the host's Application is created.
        XposedHelpers.findAndHookMethod(Application::class.java, "onCreate", object : XC_MethodHook() {
            override fun afterHookedMethod(param: MethodHookParam) {
                val app = param.thisObject as Application
                HookEnv.hostContext = app
                ActivityTools.init(app)
                DialogX.init(app)
                OnQQRKeyApi.hook()
                // Reading value runs each lazy's initializer once; later reads return the same
                // object, so no item is built twice.
                items.forEach { it.value }
                UpdateService().requestUpdateAsyncAndToast()
            }
        })
    }

    companion object {
        const val HOST_PACKAGE = "com.tencent.tim"
    }
}

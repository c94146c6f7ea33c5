/*
 * Xposed hook that, after each hooked call returns, has the given UpdateService show its update
 * dialog.
 */
package top.talbelor.timtool.net

import de.robv.android.xposed.XC_MethodHook

class UpdateToastHook(private val service: UpdateService) : XC_MethodHook() {
    override fun afterHookedMethod(param: MethodHookParam) {
        service.showUpdateDialog()
    }
}

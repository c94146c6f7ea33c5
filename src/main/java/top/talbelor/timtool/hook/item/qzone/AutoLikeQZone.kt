/*
 * Feature item: initLazy returns a new instance, and constructing it adds no hooks.
 */
package top.talbelor.timtool.hook.item.qzone

import top.talbelor.timtool.hook.base.BasePluginHook

/** 空间自动点赞 */
class AutoLikeQZone : BasePluginHook() {
    companion object {
        fun initLazy(): Any? = AutoLikeQZone()
    }
}

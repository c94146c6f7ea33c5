/*
 * Feature item: initLazy returns a new instance, and constructing it adds no hooks.
 */
package top.talbelor.timtool.hook.item.chat

import top.talbelor.timtool.hook.base.BasePluginHook

/** 消息复读 */
class MessageRereading : BasePluginHook() {
    companion object {
        fun initLazy(): Any? = MessageRereading()
    }
}

package top.talbelor.timtool.hook.base

/** 功能项的基类; an item installs its hooks when it is created through its lazy. */
open class BasePluginHook {
    companion object {
        fun initLazy(): Any? = BasePluginHook()
    }
}

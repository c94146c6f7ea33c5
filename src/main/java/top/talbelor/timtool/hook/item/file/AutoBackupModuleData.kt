/*
 * Feature item with two factories: initModuleLazy makes the item, and initBackupLazy makes a
 * ConfigUtils built with "自动备份" and 0.
 */
package top.talbelor.timtool.hook.item.file

import top.talbelor.timtool.hook.base.BasePluginHook
import top.talbelor.xphelper.util.ConfigUtils

/** 自动备份模块数据 */
class AutoBackupModuleData : BasePluginHook() {
    companion object {
        fun initModuleLazy(): Any? = AutoBackupModuleData()

        fun initBackupLazy(): Any? = ConfigUtils("自动备份", 0)
    }
}

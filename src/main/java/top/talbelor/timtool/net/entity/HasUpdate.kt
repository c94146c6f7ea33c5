/*
 * Serializable update-check result. Its defaults (false, false, 0) make HasUpdate() the "no
 * update" state before any response arrives.
 */
package top.talbelor.timtool.net.entity

import kotlinx.serialization.Serializable

@Serializable
data class HasUpdate(
    /**
     * 是否需要更新
     */
    val hasUpdate: Boolean = false,

    /**
     * 是否强制更新(如果强制更新,不更新则无法继续使用)
     */
    val isForceUpdate: Boolean = false,

    /**
     * 最新版本号
     */
    val version: Int = 0
)

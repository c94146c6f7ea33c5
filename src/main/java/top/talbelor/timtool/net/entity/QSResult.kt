package top.talbelor.timtool.net.entity

import kotlinx.serialization.Serializable

/**
 * Server response wrapper; the payload is under "data".
 */
@Serializable
data class QSResult<T>(val data: T)

/*
 * Holds a serializable user record whose two timestamps are encoded through
 * LocalDateTimeSerializer.
 */
package top.talbelor.timtool.net.entity

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes as an empty string or the current local
 * time.
 */
@Serializable
data class User(
    val uin: String = "",
    val nickname: String = "",
    @Serializable(with = LocalDateTimeSerializer::class)
    val createTime: LocalDateTime = LocalDateTime.now(),
    @Serializable(with = LocalDateTimeSerializer::class)
    val updateTime: LocalDateTime = LocalDateTime.now()
)

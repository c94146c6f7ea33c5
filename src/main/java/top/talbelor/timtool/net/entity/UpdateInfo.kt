/*
 * Holds one update record for kotlinx.serialization; every field has a default, so JSON missing
 * any key still decodes.
 */
package top.talbelor.timtool.net.entity

import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A missing time falls back to LocalDateTime.now() when the object is built, not a fixed value.
 */
@Serializable
data class UpdateInfo(
    val fileName: String = "",
    val forceUpdate: Boolean = false,
    val id: Int = 0,
    @Serializable(LocalDateTimeSerializer::class)
    val time: LocalDateTime = LocalDateTime.now(),
    val updateLog: String = "",
    val versionCode: Int = 0,
    val versionName: String = "",
)

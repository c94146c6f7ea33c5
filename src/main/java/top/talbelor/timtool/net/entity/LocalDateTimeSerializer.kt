/*
 * Converts LocalDateTime to and from a plain string for kotlinx.serialization. Decoding tries a
 * list of formats in order and keeps the first that parses. Encoding always writes ISO-8601, which
 * the first format reads back. Input that no format matches decodes without error.
 */
package top.talbelor.timtool.net.entity

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Declares the value as a STRING primitive, so JSON holds a bare string rather than an object.
     */
    override val descriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)
    
    /**
     * Order matters: a value with a space instead of 'T' fails ISO and matches the second pattern.
     * If it also has milliseconds, the second fails on the leftover ".SSS" text and the third
     * matches.
     */
    private val formatters = listOf(
        DateTimeFormatter.ISO_LOCAL_DATE_TIME,
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"),
        DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
    )

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val dateTimeString = decoder.decodeString()
        
        // 尝试不同的格式进行解析
        for (formatter in formatters) {
            try {
                return LocalDateTime.parse(dateTimeString, formatter)
            } catch (e: DateTimeParseException) {
                // 继续尝试下一种格式
            }
        }
        
        // 如果所有格式都尝试失败，返回当前时间作为默认值
        return LocalDateTime.now()
    }

    /**
     * toString drops zero seconds, but ISO_LOCAL_DATE_TIME treats seconds as optional, so the
     * value still round-trips.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // 使用LocalDateTime.toString()的ISO-8601格式序列化
        encoder.encodeString(value.toString())
    }
}

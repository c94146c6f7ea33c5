/*
 * Serializable data holder carrying a single uin string.
 */
package top.talbelor.timtool.net.entity

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for encoding and decoding it.
 */
@Serializable
data class RequestLogin(val uin: String)

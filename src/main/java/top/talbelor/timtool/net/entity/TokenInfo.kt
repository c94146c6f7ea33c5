package top.talbelor.timtool.net.entity

import kotlinx.serialization.Serializable

/**
 * Login token returned by /user/doLogin.
 */
@Serializable
data class TokenInfo(val token: String = "")

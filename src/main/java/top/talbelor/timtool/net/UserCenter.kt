/*
 * Reads the cached User stored under "user_info" in the "user" config. When nothing is stored, or
 * reading or decoding throws, it returns a placeholder User with id "0".
 */
package top.talbelor.timtool.net

import kotlinx.serialization.serializer
import top.talbelor.timtool.net.entity.User
import top.talbelor.xphelper.util.ConfigUtils

object UserCenter {


    fun getUser(): User {
        val defaultUser = User("0", "未同步")
        try {
            val configUtils = ConfigUtils("user", 0)
            val user: User? = configUtils.get("user_info", configUtils.json.serializersModule.serializer<User>())
            if (user != null) {
                return user
            }
        } catch (e: Exception) {
        }
        return defaultUser
    }


}

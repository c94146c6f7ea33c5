package top.talbelor.xphelper.util

import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import top.talbelor.timtool.hook.HookEnv

/**
 * 配置存储: one SharedPreferences file of the host per [name], opened with [mode]. The file is
 * looked up on each call, so the store can be created before the host context is set.
 */
class ConfigUtils(private val name: String, private val mode: Int) {

    val json = Json { ignoreUnknownKeys = true }

    private val prefs: SharedPreferences
        get() = HookEnv.hostContext.getSharedPreferences(name, mode)

    /** 读取字符串, 不存在时返回 [def] */
    fun e(key: String, def: String): String = prefs.getString(key, def) ?: def

    /** 写入字符串; the write is synchronous, so the next read sees it. */
    fun f(value: String, key: String) {
        prefs.edit().putString(key, value).commit()
    }

    /** Decodes the JSON stored under [key]; null when nothing is stored. */
    fun <T> get(key: String, serializer: KSerializer<T>): T? =
        prefs.getString(key, null)?.let { json.decodeFromString(serializer, it) }
}

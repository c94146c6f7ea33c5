package top.talbelor.timtool.net

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import top.talbelor.timtool.net.api.UpdateApi

/**
 * Retrofit client for the module's server. The base URL comes from the system property
 * `timtool.update.url` (default: an update server on this machine, port 8765).
 */
object HttpClient {
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("timtool.update.url", "http://127.0.0.1:8765/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    fun update(): UpdateApi = retrofit.create(UpdateApi::class.java)
}

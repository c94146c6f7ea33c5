/*
 * Retrofit declarations for the user endpoints, each returning a QSResult wrapper. doLogin and
 * commitLoginInfo post JSON bodies under an explicit Content-Type header. doLogin converts a
 * RequestLogin into the body, while commitLoginInfo takes an already built RequestBody from its
 * caller. The info, refresh and isLogin calls are POSTs with no parameters or body.
 */
package top.talbelor.timtool.net.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import top.talbelor.timtool.net.entity.QSResult
import top.talbelor.timtool.net.entity.RequestLogin
import top.talbelor.timtool.net.entity.TokenInfo
import top.talbelor.timtool.net.entity.User

interface UserApi {


    /**
     * 认证登陆使用的接口,获取对应的token
     */
    @POST("/user/doLogin")
    @Headers("Content-Type: application/json")
    fun doLogin(
        @Body param: RequestLogin
    ): Call<QSResult<TokenInfo>>

    /**
     * 上传登陆信息
     */
    @POST("/user/commitLoginInfo")
    @Headers("Content-Type: application/json")
    fun commitLoginInfo(
        @Body body: RequestBody
    ): Call<QSResult<String>>


    /**
     * 尝试从服务器获取用户信息
     *
     */
    @POST("/user/info")
    fun getUserInfo(): Call<QSResult<User>>


    /**
     * 尝试刷新服务器用户信息
     */
    @POST("/user/refreshUserInfo")
    fun refreshUserInfo(): Call<QSResult<User>>


    /**
     * 询问Token的登陆状态
     */
    @POST("/user/isLogin")
    fun isLogin(): Call<QSResult<Boolean>>


}

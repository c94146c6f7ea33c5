/*
 * Retrofit declarations for the update endpoints. hasUpdate and getUpdateLog post the version code
 * as the form field "version" and return a QSResult wrapper whose data UpdateService reads; it
 * calls them in that order. downloadUpdate is a GET that sends the version as a query parameter
 * and returns the body as a String.
 */
package top.talbelor.timtool.net.api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import top.talbelor.timtool.net.entity.HasUpdate
import top.talbelor.timtool.net.entity.QSResult
import top.talbelor.timtool.net.entity.UpdateInfo

interface UpdateApi {

    /**
     * 查询软件是否需要更新
     */
    @POST("/update/hasUpdate")
    @FormUrlEncoded
    fun hasUpdate(
        @Field("version") versionCode: Int
    ): Call<QSResult<HasUpdate>>


    /**
     * 获取新版本更新日志
     */
    @POST("/update/getUpdateLog")
    @FormUrlEncoded
    fun getUpdateLog(
        @Field("version") versionCode: Int,
    ): Call<QSResult<List<UpdateInfo>>>


    /**
     * 下载最新版本
     */
    @GET("/update/download")
    fun downloadUpdate(
        @Query("version") version: Int
    ): Call<String>

}

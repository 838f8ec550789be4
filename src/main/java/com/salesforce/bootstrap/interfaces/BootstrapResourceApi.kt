/*
 * Declares a Retrofit GET that streams a resource from a caller-given URL and sends two fixed
 * request headers.
 */
package com.salesforce.bootstrap.interfaces

import android.annotation.SuppressLint
import reactive.Observable2
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface BootstrapResourceApi {

    @Streaming
    @GET
    @Headers(
        HEADER, BOOTMAN_HEADER
    )
    fun getData(@Url url: String?): Observable2<Response<ResponseBody>>?

    companion object {
        @SuppressLint("SalesforceStrings")
        private const val HEADER = "X-Requested-With:" + "com.salesforce.chatter"

        private const val BOOTMAN_HEADER = "SFDC-Bootstrap-Manager:v2.0"
    }
}

/*
 * Wraps a REST client: it exposes the session's tokens and client info, and the OkHttp client that
 * requests go through. It builds and sends RestRequest objects, either synchronously or
 * asynchronously. The async overloads take either this package's callback or the SDK's own, and
 * getRestClient returns the SDK client underneath.
 */
package com.salesforce.msdkabstraction.interfaces

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Wrapper of the REST client
 */
interface RestClient {

    fun getClientInfo(): ClientInfo?

    fun getAuthToken(): String?

    fun getRefreshToken(): String?

    fun getOkHttpClient(): OkHttpClient?

    fun getOkHttpClientBuilder(): OkHttpClient.Builder?


    fun setOkHttpClient(okHttpClient: OkHttpClient)


    /**
     * Builds the OkHttp Request without sending it.
     */
    fun buildRequest(restRequest: RestRequest): Request?


    fun sendAsync(restRequest: RestRequest, callback: AsyncRequestCallback): Call?


    fun sendSync(restRequest: RestRequest): RestResponse?


    fun sendSync(restRequest: RestRequest, vararg interceptors: Interceptor): RestResponse?


    fun getRestClient(): com.salesforce.androidsdk.rest.RestClient?


    fun sendAsync(
        restRequest: RestRequest,
        callback: com.salesforce.androidsdk.rest.RestClient.AsyncRequestCallback
    ): Call?


    fun getJSONCredentials(): JSONObject?

    fun getOAuthRefreshInterceptor(): com.salesforce.androidsdk.rest.RestClient.OAuthRefreshInterceptor?
}

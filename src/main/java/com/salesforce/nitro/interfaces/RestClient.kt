package com.salesforce.nitro.interfaces

import com.salesforce.msdkabstraction.interfaces.ClientInfo
import okhttp3.OkHttpClient

/**
 * Allows implementing of custom properties by creating Rest Client utility
 */
interface RestClient {
    /**
     * ClientInfo instance
     *
     * @return clientInfo property
     */
    val clientInfo: ClientInfo?

    /**
     * Gets the auth token from the app
     *
     * @return current auth token
     */
    val authToken: String?

    /**
     * Gets the OkHttpClient from the app
     *
     * @return instance of OkHttpClient client
     */
    val okHttpClient: OkHttpClient?

    /**
     * Update the latest RestClient.
     *
     * @param restClient RestClient holding the latest token information
     */
    fun updateRestClient(restClient: com.salesforce.msdkabstraction.interfaces.RestClient)

    /**
     * If true then update has been performed before
     *
     * @return boolean representation of update
     */
    var hasUpdated: Boolean

    /**
     * If true then RestClient is initialized
     *
     * @return boolean representation if client is already initialized
     */
    var isInitialized: Boolean
}

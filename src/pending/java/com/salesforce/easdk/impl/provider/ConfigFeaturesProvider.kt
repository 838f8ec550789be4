/*
 * Fetches the config features by sending a GET request through the shared ApiClient. The response
 * node is wrapped in a ConfigFeatures object, and the callback receives it as a one-element list.
 */
package com.salesforce.easdk.impl.provider

import android.content.Context
import android.content.UriMatcher
import android.net.Uri
import com.salesforce.easdk.api.network.ApiRequest
import com.salesforce.easdk.impl.content.DataCallback
import com.salesforce.easdk.impl.content.DataProvider
import com.salesforce.easdk.impl.data.ConfigFeatures
import com.salesforce.easdk.impl.network.ApiClient
import com.salesforce.easdk.impl.network.ApiHeaders

open class ConfigFeaturesProvider : DataProvider() {

    /**
     * The uri and isSelfChange arguments are not read, so every call sends the same request.
     */
    override fun loadData(
        uri: Uri?,
        callback: DataCallback,
        isSelfChange: Boolean
    ) {
        val client = ApiClient.instance
        // The API version is fixed in the path, and the request has an empty body.
        val request = ApiRequest(
            ApiRequest.Method.GET,
            String.format("services/data/%s/wave/config/features", "v51.0"),
            ApiHeaders.defaultHeaders,
            ""
        )
        val node = client.executeRequest(request)
        // The callback takes a list, so the single result is wrapped in one.
        callback.onDataLoaded(listOf(ConfigFeatures(node)))
    }

    // This class has no authorities.
    override fun createUriMatcher(context: Context): UriMatcher? = null
}

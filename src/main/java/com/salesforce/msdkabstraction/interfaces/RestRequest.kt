/*
 * Describes one REST call for RestClient to build and send: its method, path, endpoint, optional
 * extra headers and body.
 */
package com.salesforce.msdkabstraction.interfaces

import okhttp3.RequestBody
import org.json.JSONObject

interface RestRequest {


    fun getMethod(): Method


    fun getPath(): String


    fun getEndpoint(): Endpoint


    fun getAdditionalHttpHeaders(): Map<String, String>?

    fun getRequestBody(): RequestBody?

    fun getRequestBodyAsJson(): JSONObject

    interface Method

    interface Endpoint
}

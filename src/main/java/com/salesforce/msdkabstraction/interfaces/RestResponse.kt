/*
 * Reads one REST reply: success flag, status code and headers, with the body as a string, JSON, a
 * stream or bytes. The consume methods release the reply.
 */
package com.salesforce.msdkabstraction.interfaces

import java.io.IOException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface RestResponse {

    fun isSuccess(): Boolean

    fun getStatusCode(): Int

    fun asString(): String


    fun asJSONObject(): JSONObject


    @Throws(JSONException::class)
    fun asJSONArray(): JSONArray

    @Throws(IOException::class)
    fun asInputStream(): InputStream

    fun asBytes(): ByteArray?

    fun consumeQuietly()

    fun consume()

    fun getAllHeaders(): Map<String, List<String>>
}

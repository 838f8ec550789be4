/*
 * Presents a Salesforce SDK RestResponse through the msdkabstraction RestResponse interface. Every
 * method forwards to the wrapped response and returns its result unchanged, and exceptions pass
 * through as thrown. Body readers such as asString, asBytes and consume act on that single wrapped
 * response.
 */
package app.rest

import com.salesforce.androidsdk.rest.RestResponse as SFRestResponse
import com.salesforce.msdkabstraction.interfaces.RestResponse
import java.io.IOException
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RestResponseAdapter(private val response: SFRestResponse) : RestResponse {

    companion object {
        /**
         * This is the same as calling the constructor; it exists for call sites that prefer a
         * named factory.
         */
        fun from(response: SFRestResponse): RestResponseAdapter {
            return RestResponseAdapter(response)
        }
    }

    @Throws(IOException::class)
    override fun asInputStream(): InputStream {
        return response.asInputStream()
    }

    override fun asString(): String {
        return response.asString()
    }

    @Throws(JSONException::class)
    override fun asJSONArray(): JSONArray {
        return response.asJSONArray()
    }

    override fun asJSONObject(): JSONObject {
        return response.asJSONObject()
    }

    @Throws(IOException::class)
    override fun asBytes(): ByteArray {
        return response.asBytes()
    }

    override fun isSuccess(): Boolean {
        return response.isSuccess
    }

    override fun getAllHeaders(): Map<String, MutableList<String>> {
        return response.allHeaders
    }

    override fun getStatusCode(): Int {
        return response.statusCode
    }

    @Throws(IOException::class)
    override fun consume() {
        response.consume()
    }

    override fun consumeQuietly() {
        response.consumeQuietly()
    }

    override fun toString(): String {
        return response.toString()
    }
}

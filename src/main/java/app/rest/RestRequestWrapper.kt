/*
 * Wraps an SDK RestRequest behind the abstraction RestRequest interface and translates the HTTP
 * method and endpoint enums in both directions. Getters read straight from the wrapped request,
 * and the constructors and companion factories differ only in how that request is built.
 * RestClientWrapper later unwraps the inner request to send it.
 */
package app.rest

import app.api.ApiEndpoint
import app.rest.RestEndpoint as EndpointType
import com.salesforce.androidsdk.rest.RestRequest.RestMethod
import com.salesforce.msdkabstraction.interfaces.RestRequest
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

internal class RestRequestWrapper : com.salesforce.msdkabstraction.interfaces.RestRequest {

    @JvmField
    val restRequest: com.salesforce.androidsdk.rest.RestRequest

    /**
     * The when is exhaustive over the SDK enum, so a new SDK method value stops compilation until
     * it is mapped here.
     */
    override fun getMethod(): HttpMethod {
        return when (restRequest.a) {
            RestMethod.GET -> HttpMethod.GET
            RestMethod.POST -> HttpMethod.POST
            RestMethod.PUT -> HttpMethod.PUT
            RestMethod.DELETE -> HttpMethod.DELETE
            RestMethod.HEAD -> HttpMethod.HEAD
            RestMethod.PATCH -> HttpMethod.PATCH
        }
    }

    override fun getPath(): String {
        return restRequest.c
    }

    /**
     * Maps the SDK's INSTANCE and LOGIN endpoints onto the app's RestEndpoint values.
     */
    override fun getEndpoint(): RestRequest.Endpoint {
        return when (restRequest.b) {
            com.salesforce.androidsdk.rest.RestRequest.RestEndpoint.INSTANCE -> EndpointType.INSTANCE
            com.salesforce.androidsdk.rest.RestRequest.RestEndpoint.LOGIN -> EndpointType.LOGIN
        }
    }

    override fun getRequestBody(): RequestBody? {
        return restRequest.d
    }

    override fun getRequestBodyAsJson(): JSONObject {
        return restRequest.f
    }

    override fun getAdditionalHttpHeaders(): Map<String, String>? {
        return restRequest.e
    }

    @JvmOverloads
    constructor(
        method: HttpMethod,
        path: String,
        requestBody: RequestBody? = null,
        additionalHttpHeaders: Map<String, String>? = null
    ) {
        val restMethod = when (method) {
            HttpMethod.GET -> RestMethod.GET
            HttpMethod.POST -> RestMethod.POST
            HttpMethod.PUT -> RestMethod.PUT
            HttpMethod.DELETE -> RestMethod.DELETE
            HttpMethod.HEAD -> RestMethod.HEAD
            HttpMethod.PATCH -> RestMethod.PATCH
        }
        this.restRequest = com.salesforce.androidsdk.rest.RestRequest(
            restMethod,
            com.salesforce.androidsdk.rest.RestRequest.RestEndpoint.INSTANCE,
            path,
            requestBody,
            additionalHttpHeaders
        )
    }

    constructor(restRequest: com.salesforce.androidsdk.rest.RestRequest) {
        this.restRequest = restRequest
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Builds a GET with no body or headers, with apiVersion filling the placeholder in the
         * describe-global path format.
         */
        @JvmStatic
        fun describeGlobal(apiVersion: String): RestRequestWrapper {
            return RestRequestWrapper(com.salesforce.androidsdk.rest.RestRequest(
                RestMethod.GET,
                String.format(ApiEndpoint.DESCRIBE_GLOBAL.path, apiVersion),
                null,
                null
            ))
        }

        /**
         * Delegates building of the query request to the SDK factory c and wraps the result.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun query(apiVersion: String, q: String): RestRequestWrapper {
            return RestRequestWrapper(com.salesforce.androidsdk.rest.RestRequest.c(
                apiVersion, q)
            )
        }

        /**
         * The API version is fixed at v35.0 rather than taken as an argument. q is
         * form-URL-encoded, so q = "a b" gives a path ending in ?q=a+b.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun search(q: String): RestRequestWrapper {
            return RestRequestWrapper(
                com.salesforce.androidsdk.rest.RestRequest(
                    RestMethod.GET,
                    StringBuilder(String.format(ApiEndpoint.SEARCH.path, "v35.0"))
                        .append("?q=")
                        .append(URLEncoder.encode(q, com.salesforce.androidsdk.rest.RestRequest.h)).toString(),
                    null,
                    null
                )
            )
        }
    }

}

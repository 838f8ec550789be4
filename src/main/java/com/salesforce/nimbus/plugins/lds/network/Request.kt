package com.salesforce.nimbus.plugins.lds.network

import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestPriority
import com.salesforce.nimbus.plugins.lds.requestcontext.ObservabilityContext
import java.net.URLEncoder
import kotlinx.serialization.Serializable

/**
 * Object that encapsulates a network request.
 * @property method HTTPMethod
 * @property path String
 * @property headers Map<String, String>
 * @property queryParams Map<String, String>
 * @property body String?
 * @property multipartFormFields Array<MultipartFormField>?
 * @property priority AdapterRequestPriority? request priority, Normal by default
 * @property observabilityContext ObservabilityContext
 */
@Serializable
public data class Request(val method: HTTPMethod,
                          val path: String = "",
                          val headers: Map<String, String> = mapOf(),
                          val queryParams: Map<String, String> = mapOf(),
                          val body: String? = null,
                          val multipartFormFields: Array<MultipartFormField>? = null,
                          val priority: AdapterRequestPriority? = AdapterRequestPriority.Normal,
                          val observabilityContext: ObservabilityContext? = null) {

    /**
     * Builds the path plus query string; headers and body are not part of it.
     */
    public fun getUrl(): String {
        // Entries with empty values are dropped and only values are encoded, keys go in as given.
        // The "?" prefix is always added, so no usable params gives "/v1?", while {q="a b", x=""}
        // gives "/v1?q=a+b".
        val queryParamsString = queryParams.filter({ entry -> entry.value.count() > 0 }).map({ entry -> "${entry.key}=${URLEncoder.encode(entry.value, "utf-8")}" }).joinToString(separator = "&", prefix = "?")
        return "$path$queryParamsString"
    }
}

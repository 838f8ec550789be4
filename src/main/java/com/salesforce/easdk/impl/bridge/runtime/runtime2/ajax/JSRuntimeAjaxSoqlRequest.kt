package com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax

import android.net.Uri
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Represents a request to execute SOQL
 */
data class JSRuntimeAjaxSoqlRequest(
        override val rawPath: String,
        override val method: String,
        override val headers: Map<String, String>
) :
        JSRuntimeAjaxQueryRequest {
    /**
     * No code in this class assigns it, so it stays null.
     */
    override var stepName: String? = null
        private set

    // Path of the raw request with the query re-encoded as its only parameter
    override val queryParamEncodedPath by lazy {
        // URLEncoder uses form encoding, so "SELECT Id" becomes "SELECT+Id".
        val q = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
        // Any other parameters in rawPath are dropped.
        val uri = Uri.parse(rawPath)
        "${uri.path}?query=$q"
    }

    /**
     * SOQL travels in the URL, so there is no body.
     */
    override val body = ""

    override val query by lazy {
        // Decoded value, or null when the parameter is absent.
        Uri.parse(rawPath).getQueryParameter("query")
    }
}

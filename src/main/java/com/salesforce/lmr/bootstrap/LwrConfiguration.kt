/*
 * Derives the bootstrap request path and absolute URL for an app from its name, API version and
 * base URL.
 */
package com.salesforce.lmr.bootstrap

import java.net.URL
import java.net.URLEncoder

data class LwrConfiguration(
    val appName: String,
    val apiVersion: ApiVersion,
    val baseUrl: URL,
) {
    val bootstrapUrl: String = createBootstrapUrlPath(
        appIdentifierPath = appIdentifierPath(appName),
        apiVersion = apiVersion
    )

    /**
     * The path starts with "/", so it replaces any path in baseUrl.
     */
    val absoluteUrl: URL = URL(baseUrl, bootstrapUrl)

    companion object {
        // The name is form-encoded, so "my app" with v62 yields
        // /lwr/v62.0/application/amd/0/e/native/ai/my+app.
        fun appIdentifierPath(appName: String): String = "/ai/${URLEncoder.encode(appName, "utf-8")}"

        fun createBootstrapUrlPath(appIdentifierPath: String, apiVersion: ApiVersion): String =
            "/lwr/${apiVersion.urlValue}/application/amd/0/e/native$appIdentifierPath"


        val bootstrapUrlRegex =
            "^https?://.+/lwr/v\\d\\d\\.\\d/application/amd/0/e/native/ai/.+".toRegex()
    }
}

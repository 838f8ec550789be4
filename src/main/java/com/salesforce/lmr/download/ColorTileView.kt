/*
 * Joins the host app's base URL with the encoded path and query of another URL, dropping that
 * URL's scheme, host and fragment.
 */
package com.salesforce.lmr.download

import android.net.Uri
import com.salesforce.devsupport.HostApp

fun HostApp.computeAbsoluteUrl(url: String): String {
    return if (this.baseUrl.startsWith("http")) {
        "${this.baseUrl.trimEnd('/')}"
            .plus(
                computeRelativeUrlWithQuery(url)
            )
    } else {
        val domain = this.baseUrl
        "${domain}"
            .plus(
                computeRelativeUrlWithQuery(url)
            )
    }
}

fun computeRelativeUrlWithQuery(url: String): String {
    val uri = Uri.parse(url)
    return "${uri.encodedPath}${when (val query = uri.encodedQuery) {
        null -> ""
        else -> "?${query}"
    }}"
}

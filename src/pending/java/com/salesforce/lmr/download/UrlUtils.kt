package com.salesforce.lmr.download

import com.salesforce.devsupport.HostApp
import java.net.URI

object UrlUtils {

    /**
     * A URL with a scheme is returned as is; a path is resolved against the host's base URL.
     */
    fun computeAbsoluteUrl(hostApp: HostApp, specifierOrPath: String): String {
        val uri = URI(specifierOrPath)
        if (uri.isAbsolute) return specifierOrPath
        return URI(hostApp.baseUrl).resolve(uri).toString()
    }

    /**
     * The path of the URL with its query, if any, and without scheme, host or fragment.
     */
    fun computeRelativeUrlWithQuery(url: String): String {
        val uri = URI(url)
        val path = uri.rawPath.orEmpty()
        return if (uri.rawQuery != null) "$path?${uri.rawQuery}" else path
    }
}

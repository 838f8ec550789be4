/*
 * Serves the base app HTML, through a supplied loader, for URLs that match the bootstrap URL, and
 * returns null for other URLs or when the loader yields no stream.
 */
package com.salesforce.lmr.download

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants

import java.io.InputStream

internal class BaseAppResource(
    val bootstrapUrl: String,
    val getAppHtml: (instrumentationContext: InstrumentationContext?) -> InputStream?
) {
    companion object {
        const val TAG = "BaseAppResource"
        const val LOCALE_PARAM = "locale"
    }

    fun getResource(url: String, instrumentationContext: InstrumentationContext?): ResourceResponse? {
        return when {
            isBaseAppUrl(url) -> {
                val inputStream = getAppHtml(instrumentationContext)
                if (inputStream != null) {
                    ResourceResponse(inputStream, true, url, MimeTypeConstants.HTML)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Matches when url occurs anywhere inside bootstrapUrl, not only when the two are equal, so a
     * prefix of bootstrapUrl also matches.
     */
    fun isBaseAppUrl(url: String): Boolean {
        return bootstrapUrl.indexOf(url) >= 0
    }
}

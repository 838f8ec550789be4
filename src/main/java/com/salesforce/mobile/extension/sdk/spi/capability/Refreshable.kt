package com.salesforce.mobile.extension.sdk.spi.capability

/**
 * Implemented by summaries that can reload their content on request.
 */
interface Refreshable {
    fun refresh()
}

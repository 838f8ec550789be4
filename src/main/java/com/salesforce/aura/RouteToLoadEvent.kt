package com.salesforce.aura

import android.net.Uri

/**
 * Builds the javascript: URL that asks the page to route to a page reference; "replace" is always
 * sent as false.
 */
class RouteToLoadEvent
    constructor(
        routeToPageReference: String,
        isHistorical: Boolean,
        redirect: Boolean? = false,
    ) : LoadEvent(null) {
        var routeToPageReference: String? = routeToPageReference
        var isHistorical: Boolean = isHistorical

        init {
            if (routeToPageReference == null) {
                loadUrl = null
            } else {
                // The page reference is URI-encoded before it is placed inside the escaped JSON
                // string, so quotes in it cannot break the script.
                loadUrl = String.format("javascript:window.native.fireEvent(\"native:handleEvent\",{\"eventName\":\"native:routeTo\",\"eventParams\":\"{\\\"pageReference\\\":%s,\\\"replace\\\":%s,\\\"redirect\\\":%s,\\\"isHistorical\\\":%s}\"});", Uri.encode(
                    routeToPageReference), false, redirect, isHistorical)
            }
        }
    }

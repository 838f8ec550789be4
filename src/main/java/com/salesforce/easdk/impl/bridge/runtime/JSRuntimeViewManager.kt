package com.salesforce.easdk.impl.bridge.runtime

import com.salesforce.analytics.foundation.JSExternalGetter

object JSRuntimeViewManager {
    /**
     * Placeholder id used before a view is loaded and after reset without an argument.
     */
    private const val defaultViewId: String = "<MISSING>"
    /**
     * Represents the currently loaded view
     *
     */
    @Volatile
    @get:JSExternalGetter(propName = "currentViewId")
    var currentViewId: String = defaultViewId

    /**
     * Represents the current query being evaluated; each read returns the id and advances it
     *
     */
    @Volatile
    var currentViewQueryId: Int = 0
        /**
         * Every read returns the current id and increments it, so reading it from Kotlin also
         * consumes an id; the increment is not atomic.
         */
        @JSExternalGetter(propName = "currentViewQueryId")
        get() = field++


    /**
     * Allows the resetting of all view query states
     */
    fun reset(viewId: String = defaultViewId) {
        currentViewId = viewId
        // The next query read after reset returns 0.
        currentViewQueryId = 0
    }
}

package com.salesforce.mobilecustomization.framework.instrumentation

/**
 * This class is watching for a set of components. Once all components are loaded, it currently
 * executes a lambda.
 */
open class PageLoadTracker(
    val pageFinished: (PageLoadTracker) -> Unit,
) {
    val startTime = System.currentTimeMillis()
    private var childComponents = 0
    private var pageLoaded = false
    var errorMessage: String? = null
        private set
    private val lock = Any()

    fun addComponent() {
        synchronized(lock) {
            if (!pageLoaded) {
                childComponents++
            }
        }
    }

    fun componentLoaded(errorMessage: String? = null) {
        synchronized(lock) {
            // Once the page is finished, later calls are ignored, so pageFinished fires at most
            // once.
            if (!pageLoaded) {
                childComponents--
                if (errorMessage != null) {
                    // Only the latest non-null error is kept; a later successful component never
                    // clears it.
                    this.errorMessage = errorMessage
                }
                // Each LoadMarker reports once (on loading or on leaving), so the count reaches
                // zero only when every component has done one or the other.
                if (childComponents <= 0) {
                    pageLoaded = true
                    pageFinished(this)
                }
            }
        }
    }
}

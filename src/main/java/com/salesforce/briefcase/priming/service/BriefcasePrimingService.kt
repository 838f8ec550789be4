package com.salesforce.briefcase.priming.service

import app.priming3.BriefcasePrimingState

/**
 * Looked up by its simple class name at version 1 through the platform service provider.
 */
interface BriefcasePrimingService {
    /**
     * Begin an immediate priming sync
     */
    suspend fun beginPriming(refresh: Boolean)

    /**
     * Schedule a priming sync request
     */
    fun schedulePriming(refresh: Boolean)

    /**
     * Clear the priming cache
     */
    fun clearCache()

    /**
     * Cancel a priming sync
     */
    fun cancelPriming(pause: Boolean)

    /**
     * Register a listener for priming state changes
     */
    fun registerListener(listener: (BriefcasePrimingState, BriefcaseObjectStatus?) -> Unit)

    /**
     * Returns the current priming state
     */
    fun getPrimingState() : BriefcasePrimingState
}

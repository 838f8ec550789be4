package com.salesforce.util

import com.salesforce.chatter.ChatterApp
import app.eldania.PluginsManager

class ErrorHandlingCoroutine(
    private val app: ChatterApp,
    private val event: PluginsManager.Companion?,
    private val error: Throwable?
) {
    suspend fun handleError() {
        // Delegates to JobLimitGuard; event and error may both be null.
        JobLimitGuard.logSchedulingErrorSafely(app, event, error)
    }
}

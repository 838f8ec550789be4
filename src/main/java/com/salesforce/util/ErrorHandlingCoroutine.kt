/*
 * Holds an app, an optional event and an error so that a suspend call can pass them to
 * JobLimitGuard's scheduling-error logging.
 */
package com.salesforce.util

import com.salesforce.chatter.ChatterApp
import app.eldania.PluginsManager

class ErrorHandlingCoroutine(
    private val app: ChatterApp,
    private val event: PluginsManager?,
    private val error: Throwable
) {
    suspend fun handleError() {
        // Delegates to JobLimitGuard; event may be null.
        JobLimitGuard.logSchedulingErrorSafely(app, event, error)
    }
}

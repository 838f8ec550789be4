package tasks

import com.salesforce.security.core.app.SecurityAppObserver
import kotlinx.coroutines.CoroutineScope
import logging.logDebug

/**
 * The security observer's step when the app goes to the background. Nothing in the tree shows more
 * of it than its name and its one caller, so it does the least that caller needs: the stored
 * policy results stay as they are for the checks on the next resume, and the pause is traced.
 */
internal class AppPausedTask(private val observer: SecurityAppObserver) {
    suspend fun run(scope: CoroutineScope) {
        logDebug("Security observer paused (initialized: ${observer.initialized})")
    }
}

package app.security.audit

import app.security.holder.ResultsHolder
import com.salesforce.security.core.app.SecurityAppObserver

/**
 * Hands the results holder over to the security core.
 */
object ResultsRegistrar {

    fun register() {
        // Passes the ResultsHolder object itself, not an instance.
        SecurityAppObserver.launchResultsCollector(ResultsHolder)
    }
}

package app.security.audit

import app.results.ResultsHolder
import com.salesforce.security.core.app.h_2

/**
 * Hands the results holder over to the security core.
 */
object ResultsRegistrar {

    fun register() {
        // Passes the ResultsHolder object itself, not an instance.
        h_2.Companion.i(ResultsHolder)
    }
}

package app.results

import app.security.audit.ResultsRegistrar

/**
 * The app's store of the security core's policy results. Making one has the core hand the current
 * session's results to the results holder as soon as the policies are ready.
 */
class ResultsStore {
    init {
        ResultsRegistrar.register()
    }
}

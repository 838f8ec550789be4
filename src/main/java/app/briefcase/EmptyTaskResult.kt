package app.briefcase

import app.outcome.CacheMode
import app.outcome.Outcome

/**
 * [Outcome] with an unused cache result and placeholder data.
 */
class EmptyTaskResult : Outcome(CacheMode.Unused, Any()) {
    /**
     * Returns the placeholder object passed to Outcome.
     */
    override fun getValue(): Any? = data
}

/*
 * Pairs an enabled flag with the exception that explains a failed check.
 */
package app.enablement

data class EnablementCheckResult(val enabled: Boolean, val error: EnablementCheckException?) {
    companion object Factory
}

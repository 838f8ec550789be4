/*
 * Pairs a list of PolicyResult2 entries with an ExecutorResultType value.
 */
package app.security.results

import com.salesforce.security.bridge.enums.ExecutorResultType

data class ExecutorResult(
    val results: List<PolicyResult2>,
    val success: ExecutorResultType,
)

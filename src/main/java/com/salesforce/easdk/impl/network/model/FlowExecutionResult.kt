/*
 * Outcome of running a named flow action: a success flag plus any errors.
 */
package com.salesforce.easdk.impl.network.model

data class FlowExecutionResult(
        val actionName: String,
        val errors: List<FlowErrorData>?,
        val isSuccess: Boolean)

/*
 * Snapshot of briefcase priming: overall status, per-object statuses, update time and optional
 * error.
 */
package app.priming3

import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus

data class BriefcasePrimingState(
    val briefcaseStatus: BriefcaseStatus,
    val objectStates: List<BriefcaseObjectStatus>,
    val lastUpdated: Long,
    val error: Throwable?
)

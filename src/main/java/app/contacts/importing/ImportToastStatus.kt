/*
 * Success and failure counts plus the result status for an import toast.
 */
package app.contacts.importing

import app.contacts2.ResultStatus

data class ImportToastStatus(
    val successCount: Int,
    val failureCount: Int,
    val toastStatusType: ResultStatus
) {
}

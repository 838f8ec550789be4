/*
 * Event data carrying only the id of the report to open.
 */
package app.events2

data class OAReportLaunchRequested(
    val reportId: String,
)

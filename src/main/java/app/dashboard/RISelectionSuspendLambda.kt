/*
 * Two transforms chosen by type: case 0 flattens folders into selection list items, and any other
 * type formats a date and time for the captured picker view.
 */
package app.dashboard

import app.peltanix.DateTimeParser
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType as UVMViewType
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Two-argument transform shared by several call sites: [type] selects the case and
 * [captured] holds the value that case works with.
 */
class RISelectionSuspendLambda(private val type: Int, private val captured: Any) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // p2 is the active dashboard id; when it is null, no dashboard is flagged active.
            0 -> folders(p1 as List<RIFolder>, p2 as String?)
            else -> pickerText(p1 as LocalDate?, p2 as LocalTime?, captured as UVMView)
        }
    }

    /**
     * Each folder becomes a header followed by its dashboards, so two folders with 3 and 1
     * dashboards give 6 items in order.
     */
    private fun folders(list: List<RIFolder>, activeDashboardId: String?): List<RISelectionListItem> =
        list.flatMap { folder ->
            listOf<RISelectionListItem>(
                RISelectionApp(folder.label)
            ) + folder.dashboards.map {
                // Only the first file's URL serves as the thumbnail; a dashboard with no files
                // gets null.
                RISelectionDashboard(
                    it.id, it.label, it.files.firstOrNull()?.url,
                    it.id == activeDashboardId
                )
            }
        }

    /**
     * Returns an empty string when either part is missing, when the definition matches neither
     * picker, or when formatting throws; the time is read in the device's default zone.
     */
    private fun pickerText(date: LocalDate?, time: LocalTime?, uvmView: UVMView): String {
        var dateTimeString = ""
        if (date != null && time != null) {
            val dateTime = LocalDateTime.of(date, time)
            val zonedDateTime = dateTime.atZone(
                Clock.systemDefaultZone().zone
            )
            dateTimeString = try {
                when (uvmView.definition) {
                    UVMViewType.COPILOT_DATE_TIME_STRING_PICKER.definition ->
                        DateTimeParser.DATE_TIME_OFFSET_FORMAT.format(zonedDateTime)
                    UVMViewType.COPILOT_DATE_TIME_PICKER.definition ->
                        DateTimeParser.DATE_TIME_MILLIS_FORMAT.format(zonedDateTime)
                    else -> ""
                }
            } catch (e: Exception) {
                ""
            }
        }
        return dateTimeString
    }
}

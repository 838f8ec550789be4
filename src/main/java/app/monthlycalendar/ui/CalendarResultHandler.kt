/*
 * Performs one of three actions on the hosting CalendarFragment, chosen by the id fixed at
 * construction, each time it is invoked with a value. Id 0 treats the value as a header string and
 * puts it into the calendar view's accessibility description. Id 1 navigates to the selected
 * event's record and logs the selection. Any other id URL-encodes the string and opens it with a
 * view intent, or shows an error toast when nothing can handle it.
 */
package app.monthlycalendar.ui

import android.content.Intent
import android.net.Uri
import app.calendar5.CalendarEventModel
import app.feedback.ToastFlavor
import app.navigation.NavigationTarget
import calendar.ClickEventFactory.Companion.buildEvent
import com.salesforce.util.NetworkUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class CalendarResultHandler(
    private val host: CalendarFragment,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (id) {
            0 -> {
                val header = data as String
                host.binding?.run {
                    val headerSection = calendarHeader
                    headerSection.run {
                        // The description is the localized prefix, one space, then the header.
                        calendarView.contentDescription = host.resources.getString(R.string.monthly_calendar_displaying) + " " + header
                    }
                }
            }
            1 -> {
                val dateInfo = data as CalendarEventModel

                dateInfo.calEvent.let { event ->
                    if (!event.id.isNullOrBlank())   {
                        host.plugin.api.navigation
                            ?.goto(NavigationTarget(event.id!!))
                        val ailtn = host.ailtn
                        val recordId = event.id!!
                        ailtn.api.instrumentation
                            ?.logEvent(ailtn.buildEvent("Event Selected", recordId))
                    }
                }
            }
            else -> {
                val sfdc = data as String
                if (sfdc.isNotBlank()) {
                    // Form-style encoding turns spaces into "+" and reserved characters into
                    // percent escapes.
                    val eventInfo = URLEncoder.encode(
                        sfdc,
                        StandardCharsets.UTF_8.name()
                    )
                    // The encoded value is appended straight after the string form of
                    // host.weekTitleFormatter.value, with no separator added.
                    val uri = Uri.parse(host.weekTitleFormatter.value.toString() + eventInfo)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // The activity is checked for null first, so requireActivity cannot throw
                    // here.
                    if (host.activity != null && intent.resolveActivity(host.requireActivity().packageManager) != null) {
                        host.startActivity(intent)
                    } else {
                        val message = host.getString(R.string.monthly_calendar_install_dialog_description)
                        NetworkUtils.showToastWithAction(host.context, message, ToastFlavor.ERROR, 3500, false, false, null)
                    }
                }
            }
        }
    }
}

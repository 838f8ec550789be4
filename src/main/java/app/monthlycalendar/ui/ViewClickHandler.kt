/*
 * Handles clicks on two calendar controls, chosen by id. Id 0 posts a record-type check for
 * "Event" on the host's event bus. Any other id toggles the calendar: it runs the motion layout
 * transition, rotates the chevron, logs "Calendar Chevron Tapped" with the new view state, flips
 * host.calendarExpanded and then writes that flag to per-user shared preferences.
 */
package app.monthlycalendar.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.monthlycalendar.databinding.CalendarBinding
import app.di3.AuraAppHolder
import app.nav.model.RecordTypeCheckEvent
import app.log.PreferenceHelper
import calendar.ClickEventFactory.Companion.buildEvent

class ViewClickHandler(
    private val host: CalendarFragment,
    private val id: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                host.eventBus.post(RecordTypeCheckEvent("Event"))
            }
            else -> {
                host.binding?.run {
                    val calendarSection = calendarHeader as CalendarBinding
                    val calendarIv = calendarSection.expandIcon as ImageView
                    val calendarView = calendarSection.motionLayout as MotionLayout
                    // calendarExpanded still holds the state from before this tap.
                    if (host.calendarExpanded) {
                        calendarView.transitionToEnd()
                        // The chevron turns to -90 degrees over 300 ms, and the other branch turns
                        // it back to 0.
                        calendarIv.animate().rotation(-90f).setDuration(300L)
                        val ailtn = host.ailtn
                        ailtn.api.instrumentation?.let { instrumentation ->
                            val event = ailtn.buildEvent("Calendar Chevron Tapped")
                            (event.attributes as MutableMap<String, Any>)["calendarView"] = "Collapsed"
                            instrumentation.logEvent(event)
                        }
                    } else {
                        calendarView.transitionToStart()
                        calendarIv.animate().rotation(0f).setDuration(300L)
                        val ailtn = host.ailtn
                        ailtn.api.instrumentation?.let { instrumentation ->
                            val event = ailtn.buildEvent("Calendar Chevron Tapped")
                            (event.attributes as MutableMap<String, Any>)["calendarView"] = "Expanded"
                            instrumentation.logEvent(event)
                        }
                    }
                    // The flag flips after either branch. For example, true before the tap
                    // collapses the view, logs "Collapsed" and stores false.
                    host.calendarExpanded = !host.calendarExpanded
                }
                // This write sits outside binding?.run, so with a null binding the flag is stored
                // unflipped.
                val userAccount = AuraAppHolder.component().user().currentUserAccount
                // The preferences file is scoped to the current user account, and apply() commits
                // asynchronously.
                PreferenceHelper.getSharedPreferences(
                    host.activity,
                    "com.salesforce.monthlycalendar.prefs",
                    userAccount
                ).edit()
                    .putBoolean("CALENDAR_VIEW_STATE", host.calendarExpanded)
                    .apply()
            }
        }
    }
}

/*
 * Binds each calendar event model to a row with its title, a time range in the user's zone, and a
 * nested list of its fields. Start and end strings are parsed with the adapter's zone and printed
 * with its 12-hour formatter. The time is replaced by an all-day label when the event is flagged
 * all day or when both ends fall on midnight. Each bind points the row's field adapter at the
 * model, so field clicks report the event now shown.
 */
package app.monthlycalendar.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar5.CalendarEventModel
import app.configurable.ActivityVelveVexBinding
import org.threeten.bp.ZoneId
import calendar.DateUtils2
import org.threeten.bp.format.DateTimeFormatter

class EventAdapter(
    val userTimeZone: ZoneId,
    val onClick: CalendarResultHandler,
    val onLocationClick: CalendarResultHandler,
) : RecyclerView.Adapter<EventViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; changes show only after a notify call.
     */
    val events = ArrayList<CalendarEventModel>()
    /**
     * Gives text such as 2:05 PM; the default locale supplies the AM/PM text.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    override fun getItemCount(): Int = events.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ActivityVelveVexBinding.inflate(inflater, parent, false)
        return EventViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val model = events[position]
        holder.titleView.text = model.text

        val calendarEvent = model.calEvent
        val adapter = holder.adapter

        val zone = adapter.userTimeZone

        // Either time may be null when the event lacks it, and a null time skips the midnight
        // check.
        val start = calendarEvent.startDateTime?.let { DateUtils2.parseDateTime(it, zone, true) }
        val end = calendarEvent.endDateTime?.let { DateUtils2.parseDateTime(it, zone, true) }
        val isAllDay = calendarEvent.isAllDayEvent == true
        val timeFormatter = adapter.timeFormatter


        holder.timeView.apply {
            var isAllDayEvent = isAllDay
            if (!isAllDayEvent && start != null && end != null) {
                val startTime = start.toLocalTime()
                val endTime = end.toLocalTime()
                // A range from one midnight to a later midnight is shown as all day.
                if (startTime.hour == 0 && startTime.minute == 0 && endTime.hour == 0 && endTime.minute == 0 &&
                    (end.toEpochSecond() > start.toEpochSecond() ||
                        end.toEpochSecond() == start.toEpochSecond() && endTime.nano > startTime.nano)
                ) {
                    // For example, 00:00 Monday to 00:00 Tuesday has a later end epoch second, so
                    // it counts as all day; 00:00 to the same 00:00 stays a time range.
                    isAllDayEvent = true
                }
            }

            text = if (isAllDayEvent) {
                holder.eventItemViewBinding.root.context.getString(R.string.day_all_day)
            } else {
                calendarEvent.startDateTime?.let { DateUtils2.parseDateTime(it, zone, true) }
                    ?.let { timeFormatter.format(it) } + " - " +
                    calendarEvent.endDateTime?.let { DateUtils2.parseDateTime(it, zone, true) }
                        ?.let { timeFormatter.format(it) }
            }
        }

        val fieldsAdapter = holder.fieldsAdapter
        // Clearing first, then setting selectedEvent before adding fields and notifying, means a
        // recycled row drops the previous event's fields and its click listeners read this event.
        fieldsAdapter.fields.clear()
        fieldsAdapter.selectedEvent = model
        fieldsAdapter.fields.addAll(model.fields)
        fieldsAdapter.notifyDataSetChanged()
    }
}

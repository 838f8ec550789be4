/*
 * Reacts to two calendar-card streams, chosen by resultShort: 0 treats each value as the
 * selected-calendar state, and any other value treats it as the loaded event list. The selection
 * branch stores the calendar IDs in resultText.items and starts loadEvents behind a loading
 * indicator. The event-list branch later reads those same items to choose between the empty state
 * and rebuilding one row per event, ordered by the card's EventTimeline. A null plugin view only
 * skips the view updates.
 */
package app.calendar.ui

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.calendar4.CalendarInteractionLogger
import app.dispatch2.ClickDispatcher
import calendar.state.EventListState
import calendar.state.SelectedCalendarsWrapper as SelectedCalendarsState
import bindings.LinearTextPairBinding
import ui.card.MobileCard

class CalendarChangeObserver(val resultText: CalendarSummaryRepresentation, val resultShort: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The casts in each branch are not checked by the when, so a value of the other type
        // throws ClassCastException.
        when(resultShort){
            0 -> {
                // Stored before loadEvents so the load and the later event-list branch both see
                // the new selection.
                resultText.items = (t as SelectedCalendarsState).calendarIds
                val view = ((resultText.viewLazy.value as MobileCard).pluginView as app.calendar.ui.CalendarCardView?)
                if (resultText.items.size > 0) {
                    // changeListener is the completion saved by CalendarConfigurator.configure;
                    // here it is called with null when at least one calendar is selected.
                    resultText.changeListener?.invoke(null)
                }
                resultText.changeCalendarViewModel.loadEvents(resultText.context, resultText.items)
                // An empty selection shows the message at once; otherwise rows and message are
                // hidden behind the loading indicator until the event list arrives.
                if (resultText.items.isEmpty()) {
                    view?.showEmptyState()
                } else if (view != null) {
                    view.binding.eventsContainer.visibility = View.GONE
                    view.binding.emptyMessage.visibility = View.GONE
                    view.binding.loadingIndicator.visibility = View.VISIBLE
                }
            } else -> {
            val eventListState = t as EventListState
            val pluginView = (resultText.viewLazy.value as MobileCard).pluginView as app.calendar.ui.CalendarCardView?


            if (resultText.items.isEmpty()) {
                pluginView?.showEmptyState()
            } else {

                // Card-load time is measured from lastEventTime to now, and lastEventTime is then
                // cleared so the same start is not logged on the next update.
                resultText.analytics?.let {
                    val h = resultText.hashCode()
                    val startTime = it.lastEventTime
                    if (startTime != null) {
                        val cardLoadEvent = CalendarInteractionLogger.buildCardEvent(
                            "MobileHomeCardLoad",
                            mapOf(
                                "cardType" to "Calendar",
                                "hashValue" to h
                            ),
                            startTime.toLong(),
                            System.currentTimeMillis()
                        )
                        it.logEvent(cardLoadEvent)
                        it.lastEventTime = null
                    }
                }

                pluginView?.let { view ->
                    val eventList = ArrayList(eventListState.data)
                    view.binding.eventsContainer.removeAllViews()
                    view.binding.eventsContainer.visibility = View.VISIBLE
                    view.binding.emptyMessage.visibility = View.GONE
                    view.binding.secondaryMessage.visibility = View.GONE
                    view.binding.loadingIndicator.visibility = View.GONE

                    if (eventList.isNotEmpty()) {
                        // arrangeEvents gets a copy of the state's list; the loop drains the
                        // returned collection from the front, so rows are added in its order.
                        val pastPresentFuture = view.algorithm.arrangeEvents(eventList)
                        while (!pastPresentFuture.isEmpty()) {
                            val event = pastPresentFuture.removeFirst()
                            val eventView = view.context.let { context ->
                                val eventView =
                                    NotificationLayout(context, null, 0).apply {
                                        // Inflated with attachToRoot false and then added by hand,
                                        // so the returned row is the view bound to
                                        // LinearTextPairBinding.
                                        LayoutInflater.from(context).inflate(R.layout.calendar_change_observer, this, false).let {
                                            addView(it)
                                            binding = LinearTextPairBinding.bind(it)
                                        }
                                    }
                                // Entry 0 is a status compared with "now" and "previous"; entries
                                // 1 and 2 are joined with " - " for timed events, while all-day
                                // events show a fixed string.
                                val timeDescription = view.algorithm.describeEvent(event, event.allDayEvent)
                                eventView.setSubject(event.title)
                                eventView.setTimestamp(if (event.allDayEvent) view.context.getString(R.string.calendar_change_text) else "${timeDescription[1]} - ${timeDescription[2]}")
                                // The current event gets its own font, a visible content view and
                                // a highlighted background; past events below get both text lines
                                // recolored.
                                if (timeDescription[0] == "now") {
                                    eventView.binding.primaryText.typeface = ResourcesCompat.getFont(eventView.context, R.font.calendar_event_font)
                                    eventView.binding.contentView.visibility = View.VISIBLE
                                    eventView.binding.layout.setBackgroundResource(R.color.calendar_change_color)
                                }
                                if (timeDescription[0] == "previous") {
                                    val color =
                                        eventView.resources.getColor(R.color.calendar_change_color_2, null)
                                    eventView.binding.primaryText.setTextColor(color)
                                    eventView.binding.secondaryText.setTextColor(color)
                                }
                                // Checked first because reading the unset lateinit onClickCallback
                                // would throw.
                                if (view.hasOnClickCallback) {
                                    eventView.setOnClickListener(ClickDispatcher(3, view, event))
                                }
                                eventView
                            }
                            view.binding.eventsContainer.addView(eventView)
                        }
                    } else {
                        view.binding.eventsContainer.removeAllViews()
                        view.binding.emptyMessage.visibility = View.VISIBLE
                        view.binding.emptyMessage.text = view.resources.getString(
                            R.string.calendar_change_text_2
                        )
                    }
                }
            }
            (resultText.viewLazy.value as MobileCard).setSyncAndLoadingVisibility(8, 8)
        }
        }
    }
}

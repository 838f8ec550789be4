/*
 * Handles the card's configure action: it keeps the completion as the representation's
 * changeListener, logs a click event when analytics is present, and asks for calendar permission.
 * CalendarChangeObserver calls that listener once a calendar selection is non-empty.
 */
package app.calendar.ui

import app.calendar4.CalendarUtils
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import calendar.plugin.LocalCalendarPlugin
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable

class CalendarConfigurator(val resultText: CalendarSummaryRepresentation) : Configurable {

    override fun configure(completion: (Destination) -> Unit) {
        resultText.changeListener = completion as (Any?) -> Unit
        resultText.analytics?.let {
            val page = Page2(null, null, null, "native:mobilehome", 11)
            val map = mapOf<Any, Any?>("devNameOrId" to "CalendarCardEdit")
            val event = InstrumentationEvent2(
                "click",
                null,
                null,
                null,
                PerfTime(0L, 0L),
                page,
                Locator("mobilehome-calendar-action", "mobilehome-calendar", map),
                142
            )
            it.logEvent(event)
        }
        // The plugin is looked up by pluginUUID; if none is registered, null is passed as the api.
        CalendarUtils.requestCalendarPermission(
            (LocalCalendarPlugin.registry[resultText.pluginUUID] as LocalCalendarPlugin?)?.api,
            resultText.analytics
        )
    }
}

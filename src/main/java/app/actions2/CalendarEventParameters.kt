/*
 * Request parameters for calendar events: an optional start and end time.
 */
package app.actions2

import com.salesforce.nitro.data.parameters.ClientParameters

data class CalendarEventParameters(val startTime: String?, val endTime: String?) :
    ClientParameters {
}

/*
 * Event that wraps an untyped ArrayList, so readers must cast its elements themselves.
 */
package events

import java.util.ArrayList

data class EventRecentData(val recentData: ArrayList<*>)

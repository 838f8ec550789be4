/*
 * Groups a record's upcoming and past activities, and reports availability only when both lists
 * hold at least one item.
 */
package com.salesforce.timeline.model

import java.util.ArrayList

class ActivityDetailUI {

    var recordId: String? = null
    var upcomingActivityTimeline: MutableList<ActivityDetail> = ArrayList()
    var pastActivityTimeline: MutableList<ActivityDetail> = ArrayList()

    fun isPastAndUpcomingActivityAvailable(): Boolean {
        return (!upcomingActivityTimeline.isNullOrEmpty()
                && !pastActivityTimeline.isNullOrEmpty())
    }
}

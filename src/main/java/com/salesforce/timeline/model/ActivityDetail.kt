/*
 * Holds one timeline activity in mutable fields, all nullable except isClosed.
 */
package com.salesforce.timeline.model

import android.content.Context
import com.salesforce.timeline.R

class ActivityDetail {
    var type: ItemType? = null
    var activityId: String? = null
    var subject: String? = null
    var description: String? = null
    var status: String? = null
    var date: ActivityDetails? = null
    var relatedTo: String? = null
    var entityLabel: String? = null
    var who: Contact? = null
    var withWho: Contact? = null
    var about: String? = null
    var isClosed = false


    /**
     * A null or blank subject is overwritten with the localized no-subject text, so later reads of
     * subject see it too and the !! below cannot fail.
     */
    fun getSubjectWithContext(context: Context): String {
        if (subject.isNullOrBlank()) {
            subject = context.resources.getString(R.string.no_subject)
        }

        return subject!!
    }
}

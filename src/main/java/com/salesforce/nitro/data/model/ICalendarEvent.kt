/*
 * Defines a requery entity for a calendar event, keyed by a generated row id kept apart from the
 * event's own nullable string id.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface ICalendarEvent: Persistable {
    @get:Generated @get:Key val rid: Int

    var id: String?
    var subject: String?
    var startDateTime: String?
    var endDateTime: String?
    var location: String?

    var fields: String?

    @get:JsonProperty("IsRecurrence") var isRecurrence: Boolean?
    @get:JsonProperty("isAllDayEvent") var isAllDayEvent: Boolean?
}

/*
 * Declares a requery entity for an event read from JSON, with date-times kept as strings and the
 * JSON isAllDayEvent flag stored as allDayEvent.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.requery.Entity
import io.requery.Persistable

@Entity
abstract class BaseNativeEvent : Persistable {
    abstract var id: String?
    abstract var ownerId: String?
    abstract var startDateTime: String?
    abstract var endDateTime: String?
    abstract var subject: String?
    @get:JsonProperty("isAllDayEvent")
    abstract var allDayEvent: Boolean?

}

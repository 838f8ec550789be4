/*
 * Defines a requery entity describing one field of a calendar event layout, keyed by a generated
 * row id.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface ICalendarEventLayout: Persistable {
    @get:Generated @get:Key val rid: Int

    var fieldName: String?
    var fieldNameMapping: String?
    var referenceTo: String?
    var relationshipName: String?
    var type: String?
    var fieldItemLayoutComponentValue: String
}

package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

/**
 * Requery entity storing a time zone only as its GMT offset, under a generated integer key.
 */
@Entity abstract class BaseTimeZone : Persistable {
    @get:Key @get:Generated
    abstract val id: Int
    abstract var gmtOffset: Double
}

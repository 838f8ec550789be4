/*
 * Requery entity caching a raw byte payload of activity timeline data for a parent id, under a
 * generated key.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface IActivityTimelineCache : Persistable {
    @get:Key @get:Generated
    val rid: Int
    var parentId: String
    var value: ByteArray
}

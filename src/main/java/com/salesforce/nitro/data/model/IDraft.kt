/*
 * Defines a requery entity that tracks a draft by its type, id and status.
 */
package com.salesforce.nitro.data.model

import io.requery.Convert
import io.requery.Entity
import io.requery.Generated
import io.requery.Index
import io.requery.Key
import io.requery.Persistable

@Entity interface IDraft: Persistable {
    @get:Generated @get:Key var uid: Int
    var entityType: String?
    @get:Index var draftId: String?
    @get:Convert(DraftStatusConverter::class) var status: DraftStatus?
}

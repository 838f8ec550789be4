/*
 * Defines a requery entity for a report list entry with an optional id and name, keyed by a
 * generated rid.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface IReportListItem : Persistable {

    @get:Generated @get:Key val rid: Int

    var id: String?
    var name: String?
}

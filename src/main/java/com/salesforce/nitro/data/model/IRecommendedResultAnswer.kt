/*
 * Defines a requery entity for a recommended search result, holding the query, the target entity
 * and a single record.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Generated
import io.requery.Key
import io.requery.OneToOne
import io.requery.Persistable

@Entity interface IRecommendedResultAnswer: Persistable {
    @get:Generated @get:Key
    var rid: Int

    var query: String
    var entityApiName: String

    /**
     * One-to-one foreign key column that points at the stored search record.
     */
    @get:ForeignKey @get:OneToOne
    var record: BaseSearchRecord
}

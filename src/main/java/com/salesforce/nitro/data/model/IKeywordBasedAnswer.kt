/*
 * Defines a requery entity holding a keyword search's query, scope and counts, along with its
 * per-entity result buckets.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface IKeywordBasedAnswer: Persistable {
    @get:Generated @get:Key
    var rid: Int

    var query: String
    var scopedTo: String
    var count: Int
    var pageSize: Int

    /**
     * Saving or deleting the answer cascades to every bucket, and from each bucket on to its
     * records.
     */
    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    val entityBuckets: List<IEntityBucket>
}

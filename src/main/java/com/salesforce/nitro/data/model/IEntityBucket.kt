/*
 * Defines a requery entity that groups search records of one entity type under a keyword-based
 * answer.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface IEntityBucket : Persistable {
    /**
     * Back reference to the owning answer, the other side of its entityBuckets list.
     */
    @get:ManyToOne
    val parent: IKeywordBasedAnswer

    var entityApiName: String?

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var records: List<@JvmSuppressWildcards BaseSearchRecord>
}

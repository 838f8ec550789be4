/*
 * Defines a requery entity for a natural-language search answer. It holds the query, target
 * entity, ordering and counts, plus child records and filters.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface INaturalLanguageAnswer: Persistable {

    //Identifier
    @get:Generated @get:Key
    var rid: Int

    //Fields
    var query: String
    var entityApiName: String
    var orderedBy: String
    var count: Int
    var pageSize: Int

    //Child Relationships
    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var searchRecords: List<@JvmSuppressWildcards BaseSearchRecord>

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var queryFilters: List<@JvmSuppressWildcards BaseQueryFilters>

}

/*
 * Defines a requery entity for a search result section, keyed by a generated id.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable
import io.requery.Transient

@Entity interface ISearchResultSection: Persistable {
    @get:Generated @get:Key
    var id: Int

    val queryId: String
    val type: String
    /**
     * These maps are transient: requery keeps them only in memory and never writes them to the
     * table.
     */
    @get:Transient val fieldTypes: Map<String, String>
    @get:Transient val labels: Map<String, String>
}

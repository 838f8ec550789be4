/*
 * Defines a requery entity for one entity type's search display, holding its labels, icon and
 * metadata fields.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface ISearchEntityMetadata: Persistable {
    /**
     * Back reference to the owning response, the inverse of its metadataMap.
     */
    @get:ManyToOne
    val parent: ISearchAskResponse

    var label: String?
    var labelPlural: String?
    var iconUrl: String?
    var iconColor: String?

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var metadataFields: List<BaseSearchEntityMetadataField>
}

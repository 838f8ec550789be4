/*
 * Requery entity describing one field of a search entity's metadata by label, name and type. Many
 * fields point back to one metadata parent.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.SearchEntityMetadataField
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity abstract class BaseSearchEntityMetadataField : Persistable, SearchEntityMetadataField {
    @get:ManyToOne
    abstract val metadata: ISearchEntityMetadata
    abstract override var label: String?
    abstract override var name: String?
    abstract override var type: String?
}

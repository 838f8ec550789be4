/*
 * Defines a requery entity that names an entity type and lists its field metadata.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable
import java.util.ArrayList

@Entity interface IMetadata: Persistable {
    @get:Generated @get:Key var id: Int

    val entityName: String

    /**
     * Inverse side of IFieldMetadata.metadata, which holds the foreign key.
     */
    @get:OneToMany
    val fieldMetadata: ArrayList<IFieldMetadata>
}

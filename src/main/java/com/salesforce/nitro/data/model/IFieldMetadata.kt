/*
 * Defines a requery entity holding one field's name, type and label, owned by an IMetadata row.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonIgnore
import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity interface IFieldMetadata: Persistable {
    @get:Generated @get:Key var id: Int
    val name: String
    val type: String
    val label: String

    /**
     * Foreign key to the owning metadata. Jackson ignores it, so serializing a field does not
     * recurse back into its parent.
     */
    @get:ForeignKey @get:ManyToOne @get:JsonIgnore
    val metadata: IMetadata
}

/*
 * Defines a requery entity that pairs an entity type with its qualified API name, both required.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface IQualifiedApiNameMapping: Persistable {
    @get:Generated @get:Key val rid: Int

    var entityType: String
    var qualifiedApiName: String
}

/*
 * Defines a stateless requery entity that records only an object API name under a generated key.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity(stateless = true) interface IObjectInfo : Persistable {
    @get:Generated @get:Key val rid: Int
    var apiName: String
}

/*
 * Defines a requery entity for a home card, with a required type and an optional record id.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface IMobileHomeCardInfo: Persistable {
    @get:Generated @get:Key val rid: Int

    var type: String
    var recordId: String?
}

/*
 * Requery entity recording, as a long, when each dataset id was last cached.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key

@Entity interface ICacheExpiryModel {
    @get:Key @get:Generated
    var id: Int
    var datasetId: String
    var lastCached: Long
}

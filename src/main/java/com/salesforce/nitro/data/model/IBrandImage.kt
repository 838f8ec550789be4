/*
 * Requery entity holding the small, medium and large URLs of one brand image under a generated,
 * nullable id.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface IBrandImage : Persistable {
    @get:Key @get:Generated
    var id: Int?
    var smallUrl: String?
    var mediumUrl: String?
    var largeUrl: String?
}

/*
 * Stateless requery entity for a branding asset linked to a parent id, carrying its source id,
 * category and text content.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity(stateless = true)
interface IBrandingAsset: Persistable {
    @get:Key @get:Generated
    val rid: Int
    var parentId: String?
    var assetSourceId: String?
    var assetCategory: String?
    var textAsset: String?
}

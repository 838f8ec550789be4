/*
 * Defines a stateless requery entity for a favorite, with every descriptive field a required
 * string.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

/**
 * Because the entity is stateless, requery does not track changes on its instances.
 */
@Entity(stateless = true) interface IFavorite: Persistable {

    @get:Generated @get:Key
    var rid: Int

    var target: String
    var targetType: String
    var name: String
    var objectType: String
    var iconColor: String
    var iconUrl: String
    var subtitle: String
}

package com.salesforce.favorites.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.Favorite

/**
 * A [TypeReference] that ties the compile-time type to a single raw type [ArrayList] of [Favorite].
 */
class FavoritesListTypeReference : TypeReference<ArrayList<Favorite>>()

package com.salesforce.easdk.impl.data.home

/**
 * Data class to deserialize favorites json response from the backend.
 */
data class FavoritesListResponse(val favorites: List<Favorite>)

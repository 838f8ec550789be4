package app.favorites

import com.salesforce.nitro.data.model.Favorite

/**
 * The favorites a load produced and where they came from; data is null when the load failed.
 */
data class FavoriteDataWrapper(val data: List<Favorite>?, val source: FavoritesSource)

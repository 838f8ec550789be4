package favoritesplugin

import app.base.FavoritesPlugin

/**
 * Finds the favorites plugin that a card or screen was made for by the plugin's UUID: the plugin
 * holds the platform API the card's view model reads, and the card's refresh state.
 */
object FavoritesDependencyRegistry {

    fun getFavoritesDependencyContainer(pluginUUID: String): FavoritesPlugin? = FavoritesPlugin.pluginRegistry[pluginUUID]
}

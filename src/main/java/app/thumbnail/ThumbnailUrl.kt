package app.thumbnail

/**
 * The remote thumbnail of an asset, as a tile's image request takes it; ThumbnailFetcherFactory
 * loads it.
 */
data class ThumbnailUrl(val url: String)

package app.image4

import app.image.CachePolicy2
import coil3.Image

/**
 * Result of executing an image request
 */
internal data class ExecuteResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: CachePolicy2,
    val diskCacheKey: String?,
)

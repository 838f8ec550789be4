package app.cache.source

/**
 * The message is required and details are optional.
 */
internal class DataSourceException(
    override val message: String,
    val details: String? = null
) : RuntimeException()

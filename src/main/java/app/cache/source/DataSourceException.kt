package app.cache.source

/**
 * The message is required and details are optional.
 */
internal class DataSourceException(
    override val message: String,
    val details: String? = null
) : RuntimeException() {
    /** The server's error code, which the response converter passes as the details. */
    val errorCode: String? get() = details
}

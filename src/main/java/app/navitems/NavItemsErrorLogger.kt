package app.navitems

/**
 * Logs a nav items cache failure to the platform logger.
 * A [messageType] of 0 logs a get failure, any other value a refresh failure.
 */
internal class NavItemsErrorLogger(private val cache: PluginCache, private val messageType: Int) : (Throwable) -> Unit {

    /**
     * Nothing is logged when the platform has no logger.
     */
    override fun invoke(error: Throwable) {
        when (messageType) {
            0 -> cache.api.logger?.e("Failed to get nav items cache: ${error.message}", error)
            else -> cache.api.logger?.e("Failed to refresh nav items cache: ${error.message}", error)
        }
    }
}

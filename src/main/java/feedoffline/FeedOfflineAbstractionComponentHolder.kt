package feedoffline

/**
 * Holds the feed offline abstraction feature's component, set by the app controller at start.
 */
object FeedOfflineAbstractionComponentHolder {
    lateinit var component: FeedOfflineAbstractionComponent
}

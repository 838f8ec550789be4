package analytics2

/**
 * The analytics tracker under the name these callers use; see [AnalyticsTracker].
 */
object Analytics {

    @JvmStatic
    fun getInstance(): AnalyticsTracker = AnalyticsTracker.getInstance()

    @JvmStatic
    fun instance(): AnalyticsTracker = AnalyticsTracker.getInstance()

    @JvmStatic
    fun get(): AnalyticsTracker = AnalyticsTracker.getInstance()
}

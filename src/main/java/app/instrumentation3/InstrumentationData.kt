package app.instrumentation3

/**
 * Every field has a default, so an instance with no arguments has a null transaction id, start
 * time 0 and no refresh.
 */
data class InstrumentationData(
    /**
     * Transaction id used to correlate multiple transaction events.
     */
    val transactionId: String? = null,
    /**
     * Start Time of the component load in milliseconds
     */
    val perfStartTime: Long = 0,
    /**
     * - true - Component needs update (No cache data is available).
     * - false - Component does not need update. Cached data is available.
     */
    val refresh: Boolean = false,
    /**
     * - true - if components data is served from the cache. false - components data is NOT served from the cache.
     */
    var isFromCache: Boolean? = false,

    ) {
    /**
     * The output is prefixed "Instrumentation" rather than the class name, so text that parses
     * logged values sees that prefix.
     */
    override fun toString(): String =
        "Instrumentation(transactionId=$transactionId, perfStartTime=$perfStartTime, refresh=$refresh, isFromCache=$isFromCache)"
}

package app.instrumentation

/**
 * The page an event happened on. context defaults to "native"; the other fields may be null.
 */
data class Page2(
    val entity: String? = null,
    val entityType: String? = null,
    val context: String? = "native",
    val dataType: String? = null
)

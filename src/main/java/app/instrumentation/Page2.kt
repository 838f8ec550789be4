package app.instrumentation

/**
 * The page an event happened on. context defaults to "native"; the other fields may be null.
 */
data class Page2(
    val entity: String? = null,
    val entityType: String? = null,
    val context: String? = "native",
    val dataType: String? = null
) {
    /**
     * The form with a defaults mask, as compiled callers pass it: a null context takes "native";
     * the other arguments are used as given.
     */
    constructor(entity: String?, entityType: String?, context: String?, dataType: String?, mask: Int) :
        this(entity, entityType, context ?: "native", dataType)
}

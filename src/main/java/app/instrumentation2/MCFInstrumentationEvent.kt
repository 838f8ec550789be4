/*
 * Holds one instrumentation record of a data load: item count, success, refresh and cache flags,
 * optional timing and error text.
 */
package app.instrumentation2

data class MCFInstrumentationEvent(
    val dataType: String,
    var type: String,
    val numberOfItems: Int = 0,
    val isSuccess: Boolean = true,
    val isForcedRefresh: Boolean = false,
    var hasViewMore: Boolean = false,
    val cachePolicy: String = "",
    val startTime: Long? = null,
    val endTime: Long? = null,
    val errorMessage: String? = ""
)

/*
 * Carries one page or component load to EinsteinInstrumentation. startTime is measured against the
 * log time, errorMessage decides success, and stopTransaction picks whether the event closes its
 * transaction. toString and hashCode also cover totalItems.
 */
package app.analytics5

data class PageViewEvent2(
    val transactionID: String,
    val name: String?,
    val type: String,
    val dataType: String,
    val startTime: Long,
    val isForcedRefresh: Boolean,
    val errorMessage: String?,
    val stopTransaction: Boolean
) {
    /**
     * This value sits outside the constructor, so the data-class equals and copy ignore it, though
     * hashCode includes it.
     */
    val totalItems: Int = 1

    override fun hashCode(): Int {
        var result = transactionID.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        result = result * 31 + dataType.hashCode()
        result = result * 31 + startTime.hashCode()
        result = result * 31 + isForcedRefresh.hashCode()
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + totalItems
        result = result * 31 + stopTransaction.hashCode()
        return result
    }

    override fun toString(): String {
        return "PageViewEvent(transactionID=$transactionID, name=$name, type=$type, dataType=$dataType, " +
            "startTime=$startTime, isForcedRefresh=$isForcedRefresh, errorMessage=$errorMessage, " +
            "totalItems=$totalItems, stopTransaction=$stopTransaction)"
    }
}

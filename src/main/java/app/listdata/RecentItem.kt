package app.listdata

/**
 * One row of the recent items list, made from a [RecentItemBuilder]'s seven values in the same
 * order.
 */
data class RecentItem(
    val title: String?,
    val subtitle: String?,
    val isExternal: String?,
    val avatarUrl: String?,
    val entity: String?,
    val recordId: String?,
    val draftStatus: String?
)

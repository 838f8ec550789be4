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
) {
    /** The binder's names for the photo URL and the entity type, and the click handler's name for the entity. */
    val pictureUri: String? get() = avatarUrl
    val type: String? get() = entity
    val objectApiName: String? get() = entity

    /** "true" when the item is a favorite; the loader's columns do not carry it, so it starts unset. */
    var isFavorite: String? = null

    /** The section a divider row names; the loader's columns do not carry it, so it starts unset. */
    var section: String? = null
}

package listitems

/**
 * The draft status of a recent item, which picks the sash its row shows.
 */
enum class RecentItemDraftStatus {
    DRAFT,
    COMPLETED,
    COMPLETED_FAILED;

    companion object {
        /** Matching is exact and case-sensitive; an unrecognized name gives null. */
        @JvmStatic
        fun getDraftStatus(name: String): RecentItemDraftStatus? = values().find { it.name == name }
    }
}

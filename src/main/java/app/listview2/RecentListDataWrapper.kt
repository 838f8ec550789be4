package app.listview2

import com.salesforce.listView.data.RecentListView

/**
 * Carries one search's term, its resulting recent list views and the fetch status. Equality
 * compares the term and the list by value and the status by reference, and hashCode combines the
 * same three fields.
 */
class RecentListDataWrapper(
    val searchTerm: String,
    val data: List<RecentListView>,
    val state: FetchStatus
) {
    /**
     * Uses an empty search term. SearchResultHandler posts results through this constructor.
     */
    constructor(
        data: List<RecentListView>,
        state: FetchStatus) : this("", data, state)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentListDataWrapper) {
            return false
        }
        if (this.searchTerm != other.searchTerm) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        // The status is compared with ===, so two wrappers match only when they hold the very same
        // status instance.
        return this.state === other.state
    }

    override fun hashCode(): Int {
        var result = searchTerm.hashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentListViewDataWrapper(" +
            "searchTerm=$searchTerm, " +
            "data=$data, " +
            "state=$state" +
            ")"
    }
}

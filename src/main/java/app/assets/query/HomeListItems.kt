package app.assets.query

/**
 * @property items: All items loaded so far, one page appended per call to loadAssets
 * @property hasNextPage: Whether another page can be loaded
 */
data class HomeListItems(val items: List<Any>,
                                  val hasNextPage: Boolean,
                                  val refreshedByUser: Boolean=false) {
    companion object {
        val EMPTY = HomeListItems(emptyList(), false)

        /** The called name of [EMPTY]. */
        val DEFAULT_STATE = EMPTY
    }

    /**
     * Index of the trailing load-more row, which sits just after the loaded items; null when there
     * is no further page.
     */
    val loadMoreIndex: Int?
        get() = if (hasNextPage) items.size else null

    /**
     * Counts one extra row for the load-more item, e.g. 20 items with a next page gives 21.
     */
    val itemCount: Int
        get() = items.size + (1.takeIf { hasNextPage } ?: 0)
}

package app.ui.callbacks

/**
 * Hands a row's toggle to the adapter's callback with the collection at that position; the item is
 * peeked so no page load is started, and a position with no loaded item is dropped.
 */
internal class CollectionToggleForwarder(private val adapter: CollectionSelectionAdapter) : SelectCollectionViewHolder.VHCallback {
    override fun toggleCollection(position: Int, selected: Boolean) {
        adapter.peek(position)?.let { adapter.toggleCollection(it, selected) }
    }
}

package savedview

/**
 * Computes the diff, then assigns [items] and dispatches the updates to this adapter.
 */
suspend fun SavedViewListAdapter.submitList(items: List<SelectableSavedView>) {
    val result = diffCalculate(items)
    // Items are replaced before updates are dispatched, so the adapter reports the new contents
    // when notified.
    this@submitList.items = items
    result.dispatchUpdatesTo(this@submitList)
}

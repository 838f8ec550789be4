/*
 * Loads pages by integer key: each loadNextItems call requests the page for currentKey, derives
 * the next key from the returned items, and reports the outcome and loading state through the
 * constructor callbacks. The loading flag turns away overlapping calls, and reset restores
 * initialKey.
 */
package app.paging

import app.contacts.importing.DataResult
import app.contacts2.ContactsAnalytics
import com.salesforce.contacts.paging.Paginator

open class BasePaginator<Item>(
    private val initialKey: Int?,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Int?) -> DataResult<Item>,
    private val getNextKey: suspend (Item?) -> Int?,
    private val onError: suspend (Boolean, Int?) -> Unit,
    private val onSuccess: suspend (Item, Boolean, Int?) -> Unit,
) : Paginator<Int?, Item> {
    protected var loading = false
    protected var currentKey = initialKey

    override suspend fun loadNextItems() {
        // A call that arrives while another is suspended in onRequest returns without requesting
        // anything.
        if (loading) return
        ContactsAnalytics.listViewPageStart = System.currentTimeMillis()
        loading = true
        onLoadUpdated(true)
        val result = onRequest(currentKey)
        // The flag is cleared before either outcome is handled, so a failure does not block later
        // calls.
        loading = false
        val response = result.result
        if (response.isFailure) {
            // currentKey is left unchanged on failure, so the next call asks for the same page
            // again.
            onError(result.fromCache, currentKey)
            onLoadUpdated(false)
            return
        }
        val items = response.getOrThrow()
        currentKey = getNextKey(items)
        onSuccess(items, result.fromCache, currentKey)
        onLoadUpdated(false)
    }

    final override fun reset() {
        currentKey = initialKey
    }
}

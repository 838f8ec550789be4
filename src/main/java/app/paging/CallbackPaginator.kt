/*
 * Each loadNextItems call here makes two onRequest calls in a row and passes each successful
 * result to onSuccess, together with the key derived from it.
 */
package app.paging

import app.contacts.importing.DataResult
import app.contacts2.ContactsAnalytics

class CallbackPaginator<Item>(
    initialKey: Int?,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Int?) -> Result<Item>,
    private val getNextKey: suspend (Item?) -> Int?,
    private val onError: suspend (Boolean, Int?) -> Unit,
    private val onSuccess: suspend (Item, Boolean, Int?) -> Unit,
) : BasePaginator<Item>(
    initialKey,
    onLoadUpdated,
    {
        DataResult(Result.failure(Throwable()), false)
    },
    getNextKey,
    onError,
    onSuccess
) {
    // The first response is reported as cached, the second one as fresh
    override suspend fun loadNextItems() {
        if (loading) return
        ContactsAnalytics.recentContactsStart = System.currentTimeMillis()
        loading = true
        onLoadUpdated(true)
        // A failed first request yields null, and getNextKey still runs on it, so currentKey is
        // replaced whether or not the first request succeeds.
        val fromCache = onRequest(currentKey).getOrNull()
        currentKey = getNextKey(fromCache)
        fromCache?.let {
            onSuccess(it, true, currentKey)
        }
        onLoadUpdated(false)
        // This request uses the key derived from the first result, so if getNextKey mapped key 0
        // to 1, it asks for 1.
        val otherDataResult = onRequest(currentKey)
        // loading stays true through the gap between the two requests, so overlapping calls are
        // still refused there.
        loading = false
        if (otherDataResult.isFailure) {
            onError(false, currentKey)
            onLoadUpdated(false)
            return
        }
        val otherData = otherDataResult.getOrThrow()
        currentKey = getNextKey(otherData)
        onSuccess(otherData, false, currentKey)
    }
}

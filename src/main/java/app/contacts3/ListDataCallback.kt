/*
 * Handles the network reply for list views. It caches the raw bytes under cacheKey, parses them,
 * ends the AllLists timer and reports the result.
 */
package app.contacts3

import com.salesforce.contacts.model.ContactListview
import app.contacts2.ContactsAnalytics

class ListDataCallback(
    private val callback: (Result<List<ContactListview>>) -> Unit,
    private val repository: ContactListCache,
    private val cacheKey: String
) : (ByteArray?, Throwable?) -> Unit {
    override fun invoke(data: ByteArray?, error: Throwable?) {
        if (data != null) {
            val cache = repository.api.cache
            // The raw bytes are stored so ContactListCache can parse them later with the same
            // parser.
            cache?.save(data, cacheKey)
            val parsed = ListViewParser().parseListViews(data)
            ContactsAnalytics.endAllListsTimer()
            callback(Result.success(parsed))
        } else {
            callback(Result.failure(error ?: Throwable()))
        }
    }
}

/*
 * Reads list views from the platform cache by key and times the attempt under "AllLists".
 */
package app.contacts3

import com.salesforce.contacts.model.ContactListview
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.contacts2.ContactsAnalytics

class ContactListCache(val api: PlatformAPI) {

    fun loadCachedLists(cacheKey: String): Result<List<ContactListview>>? {
        ContactsAnalytics.startTimes["AllLists"] = System.currentTimeMillis()
        // Null means there is no cache or no entry, and the timer is ended only on a hit.
        val cache = api.cache ?: return null
        val data = cache.load(cacheKey) ?: return null
        val parsed = ListViewParser().parseListViews(data)
        ContactsAnalytics.endAllListsTimer()
        return Result.success(parsed)
    }

    companion object
}

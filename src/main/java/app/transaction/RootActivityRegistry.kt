/*
 * Keeps RootActivity objects keyed by transaction ID in insertion order; lookups lock the map
 * itself.
 */
package app.transaction

import com.salesforce.lmr.observability.interfaces.RootActivity

class RootActivityRegistry {

    @JvmField
    val activities = LinkedHashMap<String, RootActivity>()

    fun findActivity(transactionID: String): RootActivity? {
        synchronized(activities) {
            return activities[transactionID]
        }
    }
}

/*
 * Parses a JSON store config and returns the matching SelbeDex store, either a global store looked
 * up by name or a store scoped to the cached current user. Null or missing fields fall back to the
 * name "selbedex" and a non-global store. A missing user or a failed lookup throws
 * IllegalStateException through error.
 */
package app.webview

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import org.json.JSONObject

/**
 * Resolves which SelbeDex instance to use based on config params.
 */
object SelbeDexResolver {
    const val STORE_NAME = "storeName"
    const val IS_GLOBAL_STORE = "isGlobalStore"
    const val TYPE = "type"

    fun getSelbeDex(storeConfig: String): SalesforceSelbeDex {
        // The JSONObject constructor throws JSONException when storeConfig is not valid JSON, so
        // malformed input fails before any lookup.
        val config = JSONObject(storeConfig)
        val isGlobal = getIsGlobal(config)
        val storeName = getStoreName(config)

        val selbeDex = if (isGlobal) {
            val manager = SelbeDexAbstractSDKManager.instance
            manager?.getGlobalSelbeDex(storeName)
        } else {
            val manager = SelbeDexAbstractSDKManager.instance
            val userAccount = manager?.userAccountManager?.cachedCurrentUser
            val user = userAccount
                ?: error("No user account found")
            SelbeDexAbstractSDKManager.instance?.getSelbeDex(storeName, user, user.j)
        }

        // A null SDK manager instance and a lookup that returns null both end up here.
        return selbeDex ?: error("SelbeDex not found")
    }

    /**
     * Falls back to the name selbedex when the config is null or has no storeName.
     */
    fun getStoreName(method: JSONObject?): String =
        method?.optString(STORE_NAME, "selbedex") ?: "selbedex"

    fun getIsGlobal(method: JSONObject?): Boolean =
        method?.optBoolean(IS_GLOBAL_STORE, false) ?: false
}

/*
 * Opens a per-user SharedPreferences file whose name is built from the current user's org id and
 * user id.
 */
package app.listdata

import android.content.Context
import android.content.SharedPreferences
import app.di3.AuraAppHolder

class ContactsPrefs(val context: Context?) {
    companion object {
        const val SCREEN_PREF_KEY = "contactsScreenPrefKey"
        const val CACHE_PREF_PREFIX = "contactsCachePref"
    }
    fun getPrefs() : SharedPreferences? {
        val userAccount = AuraAppHolder.component.user().currentUserAccount
        val orgId = userAccount?.orgId
        var orgPrefix = ""
        if (orgId != null) {
            // Splits the org id at length/2. For example, orgId "ABCDE" gives "AB_CDE", and with
            // userId "u1" the file is "contactsCachePref_AB_CDE_u1". With no user account the file
            // is "contactsCachePref__null".
            orgPrefix = orgId.substring(0, orgId.length/2) + "_" + orgId.substring(orgId.length/2)
        }
        var comboKey = "_" + orgPrefix + "_" + userAccount?.userId
        val contactPrefKey = CACHE_PREF_PREFIX + comboKey
        return context?.getSharedPreferences(contactPrefKey, Context.MODE_PRIVATE)
    }
}

package app.contacts3

import android.content.Context
import android.content.SharedPreferences
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Utility for centralizing platformAPI and preferences methods to access the Contacts Screen preferences
 * object
 */
class ContactsPreferences(val platformApi: PlatformAPI?) {
    /**
     * Gets the preferences to access the contact screen preferences
     */
    fun getContactsPreferences(): SharedPreferences? {
        val orgIdPrefix = platformApi?.userContext?.profile?.orgId?.let {
            // The string is split at half its length and joined with an underscore; "abcdef" gives
            // "abc_def", and an odd length puts the extra character after it.
            val halfLength = it.length/2
            it.substring(0, halfLength) + "_" + it.substring(halfLength)
        } ?: ""

        val orgId = platformApi?.userContext?.userId
        // Without a platform API the name falls back to an empty prefix and a null org id.
        val preferenceFileName = "${contactsCachePrefix}_${orgIdPrefix}_$orgId"
        // Returns null when there is no platform API or no context to open the file.
        return platformApi?.contextHolder?.application?.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
    }

    /**
     * Stores the new contacts experience toggle as the contacts screen preference, which
     * ContactsHomeFragment reads to stay on this screen or go to the Contact screen.
     */
    fun setNewContactsExperienceEnabled(api: PlatformAPI?, enabled: Boolean) {
        ContactsPreferences(api).getContactsPreferences()?.edit()?.putBoolean(contactsScreenPrefKey, enabled)?.apply()
    }

    companion object {
        const val contactsScreenPrefKey = "contactsScreenPrefKey"
        const val callerIdRequestPrefKey = "callerIdRequestPrefKey"
        const val contactsCachePrefix = "contactsCachePref"
    }
}

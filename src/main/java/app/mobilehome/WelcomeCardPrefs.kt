/*
 * Tracks, per user and org, whether the welcome card should still be shown. The flag lives in a
 * per-user SharedPreferences file and also in a SharedPreferencesCache when the platform has a
 * context. shouldShowCard checks the cache first and copies a hidden state found only in
 * preferences into it. markCardHidden writes both stores.
 */
package app.mobilehome

import android.content.Context
import android.content.SharedPreferences
import app.mobilehome2.SharedPreferencesCache
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import strings.StringUtils

class WelcomeCardPrefs (val api: PlatformAPI) {
    private companion object {
        const val WELCOME_CARD_PREFS_NAME = "welcome_card_prefs"
        const val WELCOME_CARD_SHOWN = "is_card_shown"
    }

    /**
     * Joins the current user's id and org id with StringUtils.joinParts; either may be null when
     * there is no user context.
     */
    private fun getHomeKey(): String {
        val currentUser = api.userContext
        val userId = currentUser?.userId
        val orgId = currentUser?.profile?.orgId
        val homeOrgKey = StringUtils.joinParts(
            "_",
            userId,
            "_",
            orgId
        )
        return homeOrgKey
    }

    /**
     * The first time a given per-user file name is seen, it is recorded as true in a master file
     * named "master" plus the home key. The per-user file is then returned.
     */
    private fun getPrefs(context: Context): SharedPreferences {
        val prefsName = StringUtils.buildKey(WELCOME_CARD_PREFS_NAME, getHomeKey())
        val masterPrefsName = "master" + getHomeKey()
        val masterPrefs = context.getSharedPreferences(masterPrefsName, Context.MODE_PRIVATE)
        val isFirstPrefsCall = masterPrefs.contains(prefsName).not()
        if (isFirstPrefsCall) {
            masterPrefs.edit().putBoolean(prefsName, true).apply()
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * Example: on a fresh install the preference default true applies and the card shows. After
     * markCardHidden, once the storage returns a value for the key, later calls return false
     * without opening preferences. With no context, only the preference flag decides.
     */
    fun shouldShowCard(context: Context): Boolean {
        if (cardStorage.value?.load(WELCOME_CARD_SHOWN) != null) {
            return false
        } else {
            val shouldShow = getPrefs(context).getBoolean(WELCOME_CARD_SHOWN, true)
            // A hidden card is also recorded in the card storage.
            if (!shouldShow) { markCardHidden(context) }
            return shouldShow
        }
    }

    fun markCardHidden(context: Context) {
        cardStorage.value?.save(byteArrayOf(0x00), WELCOME_CARD_SHOWN)
        getPrefs(context).edit().putBoolean(WELCOME_CARD_SHOWN, false).apply()
    }

    /**
     * The storage is created on first use, in the platform's context (none without one), under the
     * platform's user and context.
     */
    private val cardStorage: Lazy<SharedPreferencesCache?> = lazy {
        api.contextHolder?.context?.let { SharedPreferencesCache(it, WELCOME_CARD_PREFS_NAME, api) }
    }
}

/*
 * Reads and writes one fallback URL per user account in a private shared preferences file, keyed
 * by the account's community path followed by fallback_url.
 */
package com.salesforce.aura

import android.app.Activity

import strings.StringUtils
import app.userauth.UserAccountData

object BridgeUtils {

    @JvmStatic
    fun getFallbackUrl(activity: Activity?, userAccount: UserAccountData?): String? {
        // Returns null when the activity or account is null or nothing is stored under the key.
        activity?.let {
            val preferences = activity.getSharedPreferences("com.salesforce.aura.cordova_prefs", 0)
            userAccount?.let {
                return preferences.getString(
                    userAccount.communityPath + FALLBACK_URL_KEY,
                    null
                )
            }
        }
        return null
    }

    @JvmStatic
    fun setFallbackUrl(url: String?, activity: Activity?, userAccount: UserAccountData?) {
        activity?.let {
            val preferences = activity.getSharedPreferences("com.salesforce.aura.cordova_prefs", 0)
            userAccount?.let {
                val path = StringUtils.concat(userAccount.communityPath, FALLBACK_URL_KEY)
                val editor = preferences.edit()
                // A null url removes the stored entry; apply writes to disk asynchronously.
                editor.putString(path, url)

                editor.apply()
            }
        }
    }

    private const val FALLBACK_URL_KEY = "fallback_url"
}

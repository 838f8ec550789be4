package com.salesforce.bootstrap

import android.content.Context
import android.content.SharedPreferences
import app.userauth.UserAccountData

/**
 * Persists metadata needed for Bootstrap Management.
 *
 * [PREF_KEY_BOOTSTRAP_MANAGEMENT_ENABLED] If enabled is true, Bootstrap Management is active.
 *
 * [PREF_KEY_CURRENT_STORE_INDEX] Identifies which of the two stores is the "active" store.
 */

open class BootstrapSettings(context: Context, private val userAccount: UserAccountData) {
    companion object {
        private const val BOOTSTRAP_MANAGEMENT_PREF_FILENAME = "bootstrap_management"
        private const val PREF_KEY_CURRENT_STORE_INDEX = "bootstrapManagementCurrentStoreIndex"
        private const val DEFAULT_STORE_INDEX = 0
        private const val DEFAULT_BOOTSTRAP_MANAGEMENT_ENABLED = true
        const val PREF_KEY_BOOTSTRAP_MANAGEMENT_ENABLED = "bootstrapManagementEnabled"
        private const val BOOTSTRAP_STORE_PREFIX = "bootstrap_"
        private val TAG: String = "${BootstrapSettings::class.java.canonicalName}"

        /**
         * The file is scoped to the account's org, so each org keeps its own store index and
         * enabled flag.
         */
        private fun getUserSharedPreferences(
            context: Context,
            userAccount: UserAccountData
        ): SharedPreferences {
            return context.getSharedPreferences(
                getUserSharedPreferencesFilename(BOOTSTRAP_MANAGEMENT_PREF_FILENAME, userAccount),
                Context.MODE_PRIVATE
            )
        }

        private fun getUserSharedPreferencesFilename(
            fileNamePrefix: String,
            userAccount: UserAccountData?
        ): String {
            // A null account falls back to the bare prefix, so every such caller shares one file.
            // The stack trace is logged only to find those callers.
            userAccount?.let {
                return (StringBuffer(fileNamePrefix)
                    .append(userAccount.separator)
                    .append(userAccount.orgId)).toString()
            } ?: run {
                BootstrapLogger.e(
                    TAG, "getUserSharedPreferencesFilename", "called with NULL Account"
                )
                // Log a stacktrace to see who calls this code with a NULL Account
                val ex = Exception("Exception To Get Stacktrace")
                BootstrapLogger.e(TAG, "getUserSharedPreferencesFilename stacktrace:", ex)
            }
            return fileNamePrefix
        }
    }

    /**
     * [SharedPreferences] local to the given user account
     */
    private val bootstrapSharedPref: SharedPreferences

    init {
        bootstrapSharedPref = getUserSharedPreferences(context, userAccount)
        // A missing store index is taken to mean the file was never set up properly, so any stray
        // keys are wiped. Later reads then all see the defaults.
        if (!bootstrapSharedPref.contains(PREF_KEY_CURRENT_STORE_INDEX)) {
            clear()
        }
    }

    open fun setBootstrapManagement(enabled: Boolean) {
        BootstrapLogger.i(TAG, "setBootstrapManagement called: $enabled")
        // The current index is written back with the flag. After this call the file always holds
        // the index key, so the next init will not clear it.
        val currentStoreIndex = bootstrapSharedPref.getInt(
            PREF_KEY_CURRENT_STORE_INDEX, DEFAULT_STORE_INDEX
        )
        bootstrapSharedPref.edit()
            .putBoolean(PREF_KEY_BOOTSTRAP_MANAGEMENT_ENABLED, enabled)
            .putInt(PREF_KEY_CURRENT_STORE_INDEX, currentStoreIndex)
            .apply()
    }

    /**
     * This defaults to enabled when the flag was never written.
     */
    open fun isUsingBootstrapManagement(): Boolean {
        return bootstrapSharedPref.getBoolean(
            PREF_KEY_BOOTSTRAP_MANAGEMENT_ENABLED,
            DEFAULT_BOOTSTRAP_MANAGEMENT_ENABLED
        )
    }

    open fun switchActiveStore() {
        val currentStoreIndex = bootstrapSharedPref.getInt(
            PREF_KEY_CURRENT_STORE_INDEX, DEFAULT_STORE_INDEX
        )
        // Any stored value other than 0 is treated as 1, so the index always toggles between 0 and
        // 1.
        val otherStoreIndex = if (currentStoreIndex == 0) 1 else 0
        BootstrapLogger.i(TAG, "Switch active store to $otherStoreIndex")
        bootstrapSharedPref.edit()
            .putInt(PREF_KEY_CURRENT_STORE_INDEX, otherStoreIndex)
            .apply()
    }

    open fun getActiveStoreName(): String {
        val currentStoreIndex = bootstrapSharedPref.getInt(
            PREF_KEY_CURRENT_STORE_INDEX, DEFAULT_STORE_INDEX
        )
        // For example, index 1 gives "bootstrap_1" followed by the community path.
        return "$BOOTSTRAP_STORE_PREFIX$currentStoreIndex${userAccount.communityPath}"
    }

    /**
     * This is always the store that getActiveStoreName does not name, and it becomes active after
     * switchActiveStore.
     */
    open fun getNonActiveStoreName(): String {
        val currentStoreIndex = bootstrapSharedPref.getInt(
            PREF_KEY_CURRENT_STORE_INDEX, DEFAULT_STORE_INDEX
        )
        val otherStoreIndex = if (currentStoreIndex == 0) 1 else 0
        return "$BOOTSTRAP_STORE_PREFIX$otherStoreIndex${userAccount.communityPath}"
    }

    fun clear() {
        BootstrapLogger.i(TAG, "clear called")
        // This removes the store index too, so the next read falls back to store 0 and the enabled
        // flag falls back to true.
        bootstrapSharedPref.edit().clear().apply()
    }

    open fun containsKey(key: String): Boolean {
        return bootstrapSharedPref.contains(key)
    }
}

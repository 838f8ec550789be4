/*
 * Opens the private "startup_analyzer_prefs" shared preferences file, either through the lazily
 * cached prefs or fresh on each sharedPreferences() call.
 */
package com.salesforce.util

import android.content.Context
import android.content.SharedPreferences

/**
 * StartupAnalyzerPrefs
 * Holds the startup analyzer's shared preferences.
 */
class StartupAnalyzerPrefs(val context: Context) {
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        )
    }

    fun sharedPreferences(): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val FILE_NAME = "startup_analyzer_prefs"

        @JvmStatic
        fun putBoolean(context: Context, key: String, value: Boolean) {
            // apply() updates memory at once and writes to disk in the background, so no success
            // or failure is returned.
            StartupAnalyzerPrefs(context).sharedPreferences().edit().putBoolean(key, value).apply()
        }
    }
}

package app.mobilehome2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache

/*
 * Stores Cache data in shared preferences.
 * Key passed through data source will be used to separate out different types of Cache data.
 * Set prefix to something unique like "ListViewSummary."
 */
class SharedPreferencesCache(val context: Context,
                             val prefix: String,
                             val api: PlatformAPI) : Cache {
    // One preferences file per prefix, user and context.
    fun getSharedPreferences(): SharedPreferences {
        // Splits the user id at its midpoint with an underscore, so "abcdef" becomes "abc_def"; an
        // odd length puts the extra character in the second half.
        val userId = api.userContext?.userId?.let { userId ->
            val half = userId.length / 2
            val key = "${userId.substring(0, half)}_${userId.substring(half)}"
            key
        } ?: ""

        // With no user context the name holds an empty user id and the text "null" for the context
        // id.
        return context.getSharedPreferences(
            "${prefix}_${userId}_${api.userContext?.contextId}",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Clears the contents of this cache.
     */
    override fun clear() {
        // apply writes asynchronously, so the clear may not be on disk when this returns.
        getSharedPreferences().edit().clear().apply()
    }

    /**
     * Returns null when the key is absent; stored text that is not valid Base64 makes decode throw
     * IllegalArgumentException.
     */
    override fun load(key: String): ByteArray? {
        return getSharedPreferences().getString(key, null)?.let { data ->
            Base64.decode(data, Base64.DEFAULT)
        }
    }

    override fun remove(key: String): Boolean {
        getSharedPreferences().edit().let { editor ->
            editor.remove(key)
            editor.apply()
        }

        // Always reports success, because apply gives no write result.
        return true
    }

    /**
     * Saves [data] under [key], Base64-encoded.
     */
    override fun save(data: ByteArray, key: String): Boolean {
        getSharedPreferences().edit().let { editor ->
            editor.putString(key, Base64.encodeToString(data, Base64.DEFAULT))
            editor.apply()
        }

        // Always true; the data is Base64-encoded since preferences hold only strings.
        return true
    }
}

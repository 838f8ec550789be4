// Stand-in for the vendor security SDK's SecureSharedPrefsImpl, which no registry serves: it keeps
// the values in the app's private SharedPreferences file of the given name, without the SDK's own
// encryption layer.
package com.peltara.androidcrypt.secureprefs

import android.content.Context
import android.content.SharedPreferences
import com.peltara.androidcommons.wrappers.BuildWrapper
import com.peltara.androidcrypt.SecureSharedPrefsWrapper

class SecureSharedPrefsImpl(
    context: Context,
    sharedPrefsFileName: String,
    @Suppress("unused") private val buildWrapper: BuildWrapper
) : SecureSharedPrefsWrapper {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE)

    override fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    override fun getString(key: String): String? = prefs.getString(key, null)

    override fun getStringSet(key: String): Set<String>? = prefs.getStringSet(key, null)

    override fun getLong(key: String): Long = prefs.getLong(key, 0L)

    override fun getInt(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun putBoolean(key: String, boolean: Boolean) {
        prefs.edit().putBoolean(key, boolean).apply()
    }

    override fun putString(key: String, string: String) {
        prefs.edit().putString(key, string).apply()
    }

    override fun putStringSet(key: String, stringSet: Set<String>) {
        prefs.edit().putStringSet(key, stringSet).apply()
    }

    override fun putLong(key: String, long: Long) {
        prefs.edit().putLong(key, long).apply()
    }

    override fun putInt(key: String, int: Int) {
        prefs.edit().putInt(key, int).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }
}

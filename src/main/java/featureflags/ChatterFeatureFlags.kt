package featureflags

import android.util.Base64
import app.di3.ComponentBootstrap
import app.log.PreferenceHelper
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.msdkabstraction.interfaces.UserProvider

/**
 * The feature flag cache of the current user: the flag manager saves and loads its flags here,
 * in the user's preferences file of the given name.
 */
class ChatterFeatureFlags(private val userProvider: UserProvider, private val name: String) : Cache {

    companion object {
        @JvmStatic
        fun forUser(userProvider: UserProvider, name: String): ChatterFeatureFlags {
            return ChatterFeatureFlags(userProvider, name)
        }
    }

    // Read on each call, so a user switch moves to that user's file.
    private fun preferences() = PreferenceHelper.getUserPreferences(
        ComponentBootstrap.component.feature().context,
        name,
        userProvider.currentUserAccount,
    )

    override fun clear() {
        preferences().edit().clear().apply()
    }

    override fun load(key: String): ByteArray? {
        return preferences().getString(key, null)?.let { Base64.decode(it, Base64.DEFAULT) }
    }

    override fun save(data: ByteArray, key: String): Boolean {
        preferences().edit().putString(key, Base64.encodeToString(data, Base64.DEFAULT)).apply()
        return true
    }

    override fun remove(key: String): Boolean {
        preferences().edit().remove(key).apply()
        return true
    }
}

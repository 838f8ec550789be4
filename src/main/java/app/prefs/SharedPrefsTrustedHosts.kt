package app.prefs

import android.content.SharedPreferences
import com.salesforce.easdk.util.sharedprefs.TrustedHostsPrefs

class SharedPrefsTrustedHosts(private val prefs: SharedPreferences) : TrustedHostsPrefs {

	/**
	 * The merged form FeatureFlagRegistry builds (kind 1): the same boolean-per-key file, read as
	 * the local feature flag overrides.
	 */
	constructor(prefs: SharedPreferences, kind: Int) : this(prefs)

	/** The override stored for [key], or null when there is none. */
	operator fun get(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null

	override fun setTrusted(host: String?, isTrusted: Boolean) {
		// Null or blank hosts are never stored, and isTrusted reports false for them.
		if (host.isNullOrBlank()) return

		with(prefs.edit()) {
			// The host name itself is the key, so every entry in this file is a host.
			putBoolean(host, isTrusted)
			apply()
		}
	}

	override fun isTrusted(host: String?): Boolean {
		var isTrusted = false

		if (!host.isNullOrBlank()) {
			isTrusted = prefs.getBoolean(host, false)
		}

		return isTrusted
	}

	override fun clear() {
		with(prefs.edit()) {
			clear()
			apply()
		}
	}

}

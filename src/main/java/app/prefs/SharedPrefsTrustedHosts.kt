package app.prefs

import android.content.SharedPreferences
import com.salesforce.easdk.util.sharedprefs.TrustedHostsPrefs

class SharedPrefsTrustedHosts(private val prefs: SharedPreferences) : TrustedHostsPrefs {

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

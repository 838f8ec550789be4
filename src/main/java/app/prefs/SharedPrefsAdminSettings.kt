package app.prefs

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.util.sharedprefs.AdminSettingsPrefs

class SharedPrefsAdminSettings(private val prefs: SharedPreferences) :
	AdminSettingsPrefs {

	override val isOnboardingDisabled: Boolean get() {
		// show the OnboardingCarousel if the preference value is null or blank
		// hide the OnboardingCarousel if the value exists and is not "true"
		val value = prefs.getString(KEY_ONBOARDING, null)
		// Stays false when the key is missing or blank, so the carousel is shown by default.
		var isDisabled = false

		if (value != null && value.isNotBlank()) {
			// Only a case-insensitive "true" keeps the carousel; any other non-blank text disables
			// it.
			isDisabled = !java.lang.Boolean.parseBoolean(value)
		}

		return isDisabled
	}

	override fun setPrefs(attributes: JsonNode) {
		with(prefs.edit()) {
			// Clearing first makes the stored prefs an exact replacement: keys absent from the new
			// attributes are dropped.
			clear()

			attributes.fields().forEach {
				val value = it.value ?: return@forEach
				var key = it.key

				// Fields whose text is empty are not stored, so they read back as missing.
				value.asText()?.takeIf { value -> value.isNotEmpty() }
					?.let { value -> putString(key, value) }

			}

			apply()
		}
	}

	companion object {
		private const val KEY_ONBOARDING = "SHOW_ONBOARDING_CAROUSEL"
	}

}

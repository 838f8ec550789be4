/*
 * Creates each preference store over its own SharedPreferences file, opened in mode 0 (private).
 * Per-user stores embed userIdentifier in the file name; for example, "abc" gives ea_ui_prefs_abc,
 * admin_settings_abc and ea_feedback_abc, so users keep separate settings. Onboarding and trusted
 * hosts each use one fixed file shared by every user.
 */
package app.prefs

import android.content.Context
import com.salesforce.easdk.util.sharedprefs.AdminSettingsPrefs
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import com.salesforce.easdk.util.sharedprefs.EaSdkPrefsFactory
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs
import com.salesforce.easdk.util.sharedprefs.OnboardingPrefs
import com.salesforce.easdk.util.sharedprefs.TrustedHostsPrefs
import app.adapter2.DelegatingAdapter

class SharedPrefsFactory(private val context: Context) : EaSdkPrefsFactory {

	override fun createOnBoardingPrefs(): OnboardingPrefs {

		return DelegatingAdapter(context.getSharedPreferences("on_boarding", 0))

	}

	override fun createAnalyticsUIPrefs(userIdentifier: String): AnalyticsUIPrefs {
		val prefs_file_name = "ea_ui_prefs_$userIdentifier"
		val prefs = context.getSharedPreferences(prefs_file_name, 0)

		return SharedPrefsAnalyticsUi(prefs)
	}

	override fun createAdminSettingsPrefs(userIdentifier: String): AdminSettingsPrefs {

		val prefsFileName = "admin_settings_$userIdentifier"
		val sharedPreferences = context.getSharedPreferences(prefsFileName, 0)

		return SharedPrefsAdminSettings(sharedPreferences)
	}

	override fun createFeedbackPrefs(userIdentifier: String): FeedbackPrefs {
		val prefsFileName = "ea_feedback_$userIdentifier"
		val sharedPreferences = context.getSharedPreferences(prefsFileName, 0)

		return SharedPrefsFeedback(sharedPreferences)
	}

	/**
	 * Because this file name has no user part, calling clear on the returned store affects every
	 * user on the device.
	 */
	override fun createTrustedHostsPrefs(): TrustedHostsPrefs {
		val prefsFileName = "trusted_hosts"
		val sharedPreferences = context.getSharedPreferences(prefsFileName, 0)

		return SharedPrefsTrustedHosts(sharedPreferences)
	}

}

/*
 * Backs the analytics UI settings with one SharedPreferences file. Each property reads its own key
 * with a default (false, an empty string, Unseen, or tab 0), and each setter writes that key
 * asynchronously with apply. The pin status is only read here, mapped from stored names. clear
 * wipes every key in the file, so all properties return to their defaults.
 */
package app.prefs

import android.content.SharedPreferences
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import com.salesforce.easdk.util.sharedprefs.HomeUIPrefs
import com.salesforce.easdk.impl.ui.home.vm.PinSeen

class SharedPrefsAnalyticsUi(private val prefs: SharedPreferences) : AnalyticsUIPrefs {

	override var useJSLayout: Boolean get() {
		return prefs.getBoolean(KEY_USE_JS_LAYOUT, false)
	}

	set(value) {
		with(prefs.edit()) {
			putBoolean(KEY_USE_JS_LAYOUT, value)
			apply()
		}
	}

	override var haveAccessToEaAsset: Boolean get() {
		return prefs.getBoolean(KEY_HAVE_ACCESS_TO_EA_ASSET, false)
	}

	set(value) {
		with(prefs.edit()) {
			putBoolean(KEY_HAVE_ACCESS_TO_EA_ASSET, value)
			apply()
		}
	}

	override var haveAccessToOaAsset: Boolean get() {
		return prefs.getBoolean(KEY_HAVE_ACCESS_TO_OA_ASSET, false)
	}

	set(value) {
		with(prefs.edit()) {
			putBoolean(KEY_HAVE_ACCESS_TO_OA_ASSET, value)
			apply()
		}
	}

	override var revenueInsightDashboardId: String get() {
		// getString is typed nullable, so the elvis keeps the property non-null, returning an
		// empty string when no id is stored.
		return prefs.getString(KEY_REVENUE_INSIGHT_DASHBOARD_ID, "") ?: ""
	}

	set(value) {
		with(prefs.edit()) {
			putString(KEY_REVENUE_INSIGHT_DASHBOARD_ID, value)
			apply()
		}
	}

	/** The pin prompt's state is stored by name (Hidden, Seen); anything else reads as Unseen. */
	override val homeUIPrefs: HomeUIPrefs = object : HomeUIPrefs {
		override val pinStatus: PinSeen get() = when (prefs.getString(KEY_PIN_STATUS, null)) {
			"Hidden" -> PinSeen.Hidden
			"Seen" -> PinSeen.Seen
			else -> PinSeen.Unseen
		}
	}

	override val lastViewedHomeTab: Int get() {
		return prefs.getInt(KEY_LAST_HOME_TAB_INDEX, 0)
	}

	override fun saveLastViewedHomeTab(index: Int) {
		with(prefs.edit()) {
			// Negative indexes are stored as 0; for example, -1 saves 0 while 2 saves 2, so values
			// saved here always read back as 0 or above.
			val indexToSave = if (index > 0) index else 0
			putInt(KEY_LAST_HOME_TAB_INDEX, indexToSave)
			apply()
		}
	}

	override var canUseDashboardSavedViews: Boolean get() {
		return prefs.getBoolean(KEY_CAN_USE_DASHBOARD_SAVED_VIEWS, false)
	}

	set(value) {
		with(prefs.edit()) {
			putBoolean(KEY_CAN_USE_DASHBOARD_SAVED_VIEWS, value)
			apply()
		}
	}

	/**
	 * Removes every key in this file, including any not declared in the companion object, so all
	 * properties fall back to their defaults.
	 */
	override fun clear() {
		with(prefs.edit()) {
			clear()
			apply()
		}
	}

	companion object {
		private const val KEY_USE_JS_LAYOUT = "useJSLayout"
		private const val KEY_HAVE_ACCESS_TO_EA_ASSET = "accessToEaAsset"
		private const val KEY_HAVE_ACCESS_TO_OA_ASSET = "accessToOaAsset"
		private const val KEY_REVENUE_INSIGHT_DASHBOARD_ID = "revenueInsightDashboardId"
		private const val KEY_LAST_HOME_TAB_INDEX = "lastHomeTabIndex"
		private const val KEY_CAN_USE_DASHBOARD_SAVED_VIEWS = "canUseSavedViews"
		private const val KEY_PIN_STATUS = "pinStatus"
	}

}

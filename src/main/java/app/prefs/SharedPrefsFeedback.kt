/*
 * Counts report visits in one key. shouldShowReportFeedback is true only when the stored count
 * equals 5 exactly, so it turns true after the fifth increment and false again after the sixth.
 */
package app.prefs

import android.content.SharedPreferences
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs

class SharedPrefsFeedback(private val prefs: SharedPreferences) : FeedbackPrefs {

	override fun shouldShowReportFeedback(): Boolean {

		val currentCount: Int = prefs.getInt(KEY_REPORT_FEEDBACK, 0)
		return currentCount == SHOW_ON_VISIT_COUNT
	}

	override fun incrementReportVisitCount() {
		val currentCount: Int = prefs.getInt(KEY_REPORT_FEEDBACK, 0)
		with(prefs.edit()) {
			putInt(KEY_REPORT_FEEDBACK, currentCount + 1)
			apply()
		}
	}

	companion object {
		private const val KEY_REPORT_FEEDBACK = "REPORT_VISIT_COUNT"
		private const val SHOW_ON_VISIT_COUNT = 5
	}

}

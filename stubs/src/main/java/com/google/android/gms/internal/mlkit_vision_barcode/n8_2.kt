// Stands in for the shrunk holder n8_2 as the report summary cards call it: a(card, reportId,
// context, prefs) gives the report id the card shows. A configured id is remembered in the user's
// recent-report prefs; a card with none takes the one remembered last (null when there is none or
// the user's prefs can't be had).
package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.Context
import androidx.core.content.edit
import app.report2.UserReportPrefs

object n8_2 {
    private const val LAST_REPORT_ID = "report_id"

    @JvmStatic
    fun a(card: Any?, reportId: String?, context: Context, prefs: UserReportPrefs?): String? {
        val recent = prefs?.getRecentReportPrefs(context) ?: return reportId
        if (!reportId.isNullOrEmpty()) {
            recent.edit { putString(LAST_REPORT_ID, reportId) }
            return reportId
        }
        return recent.getString(LAST_REPORT_ID, null)
    }
}

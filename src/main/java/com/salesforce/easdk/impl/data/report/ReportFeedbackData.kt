/*
 * Builds a JSON request for a native feedback dialog and form about enhanced reports. Its three
 * placeholders are filled with localized strings read from the SDK context.
 */
package com.salesforce.easdk.impl.data.report

import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager

internal object ReportFeedbackData {
    /**
     * Computed once on first access and then cached, so the strings reflect the locale active at
     * that first read, not any later change.
     */
    val jsonString: String by lazy {
        buildJsonString()
    }

    /**
     * String.format fills the %s slots in order: dialog text, then form title, then form subject.
     */
    private fun buildJsonString(): String {
        return String.format(
            DATA,
            EaSdkManager.context.getString(R.string.requestFeedback),
            EaSdkManager.context.getString(R.string.enhanced_reports),
            EaSdkManager.context.getString(R.string.enhanced_report_subject),
        )
    }

    // Placeholders: dialog text, form title, form subject.
    private const val DATA = """{
    "type": "native__requestFeedback",
    "attributes": {
       "feedbackDialog": {
           "text": "%s",
           "icon": {
               "image": "StandardReport",
               "background": "#2ECBBE"
           },
           "displayFeedbackFormWhenClickYes": true,
           "displayFeedbackFormWhenClickNo": true,
           "instrumentationEventName": "Enhanced Reports Feedback"
       },
       "feedbackForm": {
           "title": "%s",
           "relatedOptions": ["Enhanced Lightning Reports"],
           "recipientEmail": "report-feedback@feedback.example",
           "subject": "%s"
       }
    }
}"""
}

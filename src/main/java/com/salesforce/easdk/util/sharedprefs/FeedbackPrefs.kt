package com.salesforce.easdk.util.sharedprefs

/**
 * Accesses and manages the shared preferences related to analytics UI feedback.
 */
interface FeedbackPrefs {
    /**
     * Whether or not the Report-specific feedback solicitor should be shown. This is primarily determined by whether
     * it has already been dismissed and by the REPORT_FEEDBACK_TRIGGER.
     *
     * This will set the trigger to false if it's currently true.
     */
    fun shouldShowReportFeedback(): Boolean

    /**
     * Increment and persist the REPORT_VISIT_COUNT for this user. This is intended to be called each time a report is
     * visited.
     */
    fun incrementReportVisitCount()

    /**
     * REPORT_VISIT_COUNT is the stored key and REPORT_FEEDBACK_TRIGGER is the visit threshold, so
     * only the first should ever be written as a key.
     */
    companion object {
        /**
         * An identifier to save a user's visit count to individual reports.
         */
        const val REPORT_VISIT_COUNT = "REPORT_VISIT_COUNT"

        /**
         * After this many visits to Reports, the feedback solicitor should appear and REPORT_VISIT_COUNT should be
         * reset to 0.
         */
        const val REPORT_FEEDBACK_TRIGGER = 5
    }
}

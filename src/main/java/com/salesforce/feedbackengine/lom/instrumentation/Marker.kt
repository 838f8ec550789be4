package com.salesforce.feedbackengine.lom.instrumentation

import analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import com.salesforce.core.settings.FeatureManager
import org.json.JSONObject

/**
 * A basic marker class, responsible for tagging various instrumentation events.
 */
class Marker {

    private val logger = AnalyticsTracker.getInstance()

    /**
     * Tag a click event.
     *
     * @param target the target component to track
     * @param scope the scope where the target exists
     * @param context a [JSONObject] containing any relevant context that needs to be tracked
     * @param attributes a [JSONObject] of attributes that may give additional tag insight
     */
    fun tag(target: String, scope: String, context: JSONObject, attributes: JSONObject) {
        // TYPE, SOURCE and NATIVE are fixed, so every tag records a native user click regardless
        // of target.
        logger.logInteraction(TYPE, SOURCE, target, scope, context, NATIVE, attributes)
    }

    companion object {
        /**
         * The type of interaction being registered.
         */
        const val TYPE = "user"

        /**
         * The specific action taken.
         */
        const val SOURCE = "click"

        /**
         * A built in key used to identify some event taking place in the native host, not in a WebView
         */
        const val NATIVE = "native"

        /**
         * Keyed reference to context value.
         */
        const val CONTEXT = "devNameOrId"

        //Attributes

        /**
         * Keyed reference to LOM status.
         */
        const val LOM = "hasLightningOnMobile"

        /**
         * Keyed reference to TabBar visibility status
         */
        const val TAB_BAR = "hasCustomTabBarOnMobile"

        /**
         * Keyed reference to an array of feedback options selected during use of the modal.
         */
        const val SELECT = "selectedCategories"

        /**
         * Keyed reference to an array of opt-ins / any other options selected or deselected during use of the modal.
         */
        const val OPT_IN = "optIns"

        //Targeting

        const val ISSUE_FEEDBACK = "Issue Send Feedback"

        /**
         * Target names are sent verbatim as event targets, so renaming one changes what analytics
         * receives.
         */
        const val SELECTED_CATEGORIES = "Feedback Selected Categories"

        const val ISSUE_SEND = "Issue Send Selected"

        const val SEND_SELECTED = "Feedback Send Selected"

        //Supportive Options

        const val ISSUE_OPTION = "issue-option"
        /**
         * These option and item keys come in issue and feedback pairs; keep both sides in step
         * when adding one.
         */
        const val ISSUE_ITEM = "issue-item"
        const val FEEDBACK_OPTION = "feedback-option"
        const val FEEDBACK_ITEM = "feedback-item"
        const val OPTION_ITEM = "feedback-option-item"

        const val ISSUE = "issue"
        const val FEEDBACK = "feedback"

        /**
         * External Targets
         */
        @SuppressLint("SalesforceStrings")
        const val SUPPORT = "Salesforce Support"
        /**
         * External targets are display-style names sent as analytics targets.
         */
        const val COMMUNITY = "Trailblazer community"
        const val CONTACT_ME = "Contact me about future research"

        /**
         * Build a [JSONObject] containing the LOM and TabBar status, as well as the selected feedback options
         * and opt-ins when present.
         * @param select the selected [List] of feedback options from the selection screen.
         * @param opt the selected [List] of opt-in options.
         * @param feature the [FeatureManager] providing the LOM and TabBar status
         * @return a [JSONObject] with these attributes
         */
        fun buildAttributes(select: List<String>?, opt: List<String>?, feature: FeatureManager): JSONObject {
            // A fresh object per call, so callers may add their own keys without touching other
            // events.
            val json = JSONObject()

            // LOM status is read from isOfflineAllowed, not from a dedicated LOM flag.
            json.put(LOM, feature.isOfflineAllowed())
            // Both status flags are always present, even when neither list is given.
            json.put(TAB_BAR, feature.isPlatformNavEnabled())

            // Null and empty lists are treated alike: the key is omitted instead of holding an
            // empty array.
            if (select != null && select.isNotEmpty()) json.put(SELECT, select)
            // For example, opt = [] leaves OPT_IN out, while opt = ["a"] adds it.
            if (opt != null && opt.isNotEmpty()) json.put(OPT_IN, opt)

            return json
        }

        /**
         * Build a [JSONObject] containing the [Marker]'s context.
         * @param context the current context of the [Marker]
         * @return a [JSONObject] with context information
         */
        fun buildContext(context: String): JSONObject {
            val json = JSONObject()

            // The single key devNameOrId holds the whole context string, so an empty string is
            // still recorded.
            json.put(CONTEXT, context)

            return json

        }
    }
}

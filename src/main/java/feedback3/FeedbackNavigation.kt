/*
 * Routes feedback page references to a screen. canHandle accepts a PageReference2 whose JSON type
 * is the request-feedback type. destinationFragment then parses that JSON up to twice: first for a
 * dialog section under attributes and, only if that yields nothing, for a form section. The dialog
 * is returned in a plain ScreenConfig and the form in a modal one. The dialog gets a
 * PipelineManager listener carrying the button flags, event name and full JSON, while the form
 * gets a Jackson-serialized payload plus title, recipient and subject, each with a default when
 * absent.
 */
package feedback3

import app.memory.PipelineManager

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.salesforce.feedbackengine.lom.payload.MobileFeedback
import com.salesforce.feedbackengine.lom.payload.Payload
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig

import app.context.PageReference2
import app.options.FeedbackDetailFragment
import ui.dialog.FeedbackDialog as FeedbackDialogFragment

import org.json.JSONException
import org.json.JSONObject

class FeedbackNavigation(private val api: PlatformAPI) : PluginNavigation {

    /**
     * Matches only PageReference2 destinations whose JSON "type" equals TYPE_REQUEST_FEEDBACK.
     * Malformed JSON or a missing "type" gives false.
     */
    override fun canHandle(destination: Destination): Boolean {
        // runCatching turns malformed JSON or a missing type into null, which fails the equality;
        // the !! is covered by the null check earlier in the same && chain.
        return destination is PageReference2 && destination.pageReference() != null &&
            runCatching { JSONObject(destination.pageReference()!!).get("type") }.getOrNull() == FeedbackExtension.Constants.TYPE_REQUEST_FEEDBACK
    }

    /**
     * Returns null when the destination is not a PageReference2, has no page reference, or when
     * neither the dialog branch nor the form branch parses.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig? {
        val pageReference = (destination as? PageReference2)?.pageReference()

        // A page reference with a feedback dialog opens the dialog
        var pageRefJson: Fragment? =
            pageReference?.let { jsonString ->
                try{
                    // Every key read in this block is required, because getJSONObject, getString
                    // and getBoolean throw JSONException on a missing key; that exception makes
                    // the dialog branch yield null instead of a partial dialog.
                    val jsonData = JSONObject(jsonString)
                    val feedbackDialogData =
                        jsonData.getJSONObject("attributes")
                            .getJSONObject(FeedbackExtension.Constants.FEEDBACK_DIALOG)

                    val feedbackDisplayText = feedbackDialogData.getString("text")
                    val iconData = feedbackDialogData.getJSONObject("icon")
                    val iconText = iconData.getString("image")
                    val iconBackgroundColor = iconData.getString("background")
                    val isDisplayFeedbackFormWhenClickYes =
                        feedbackDialogData.getBoolean("displayFeedbackFormWhenClickYes")
                    val isDisplayFeedbackFormWhenClickNo =
                        feedbackDialogData.getBoolean("displayFeedbackFormWhenClickNo")
                    val instrumentationEventName =
                        feedbackDialogData.getString("instrumentationEventName")

                    // The listener gets the whole parsed JSON, not just the dialog section,
                    // together with both button flags and the event name.
                    FeedbackDialogFragment.FeedbackDialogFactory.create(
                        listener =
                        PipelineManager(
                            api = api,
                            isDisplayFeedbackFormWhenClickYes = isDisplayFeedbackFormWhenClickYes,
                            isDisplayFeedbackFormWhenClickNo = isDisplayFeedbackFormWhenClickNo,
                            instrumentationEventName = instrumentationEventName,
                            jsonData = jsonData,
                        ),
                        dialogText = feedbackDisplayText,
                        sldsIcon = iconText,
                        iconBackground = iconBackgroundColor,
                    )
                } catch (e: JSONException) {
                    // return@let leaves only the lambda, so a failed dialog parse goes on to the
                    // form branch instead of leaving the method.
                    return@let null
                }
            }

        // A built dialog ends the method with a ScreenConfig that has no presentation style, so
        // the form branch runs only when this is null.
        pageRefJson?.let {
            return ScreenConfig(it)
        }

        // Otherwise a feedback form is shown modally
        pageRefJson =
            pageReference?.let { jsonString ->
                try {
                    // The same string is parsed again, so a reference that has both a dialog and a
                    // form section always opens the dialog.
                    val jsonData = JSONObject(jsonString)
                    val feedbackFormData =
                        jsonData.getJSONObject("attributes")
                            .getJSONObject(FeedbackExtension.Constants.FEEDBACK_FORM)
                    val contextHolder = api.contextHolder
                    val context = contextHolder?.context
                    // With no title key, the title is a formatted string resource that embeds a
                    // second resource; with no context holder or context, the title is null.
                    val feedbackTitle =
                        if (feedbackFormData.has("title")) {
                            feedbackFormData.getString("title")
                        } else {
                            context?.getString(
                                R.string.feedback_wrong_screen_detail_first,
                                context.getString(R.string.feedback_wrong_screen_detail_second)
                            )
                        }
                    // Recipient and subject are read only when their keys are present and
                    // otherwise take the fixed defaults below.
                    val recipientEmail =
                        if (feedbackFormData.has("recipientEmail")) {
                            feedbackFormData.getString("recipientEmail")
                        } else {
                            "mobile-feedback@vendor.example"
                        }
                    val subject =
                        if (feedbackFormData.has("subject")) {
                            feedbackFormData.getString("subject")
                        } else {
                            "Mobile UX Feedback"
                        }
                    // relatedOptions is required: a missing array throws and the form branch
                    // yields null. Each entry is read with getString and kept in array order.
                    val jsonRelatedOptions = feedbackFormData.getJSONArray("relatedOptions")
                    val relatedOptions: MutableList<String> = mutableListOf()
                    for (index in 0 until jsonRelatedOptions.length()) {
                        val json = jsonRelatedOptions.getString(index)
                        relatedOptions.add(json)
                    }
                    // Jackson with the Kotlin module serializes a Payload that wraps a
                    // MobileFeedback built from "Feedback" and these options, with null and false
                    // for its remaining arguments.
                    val mapper = ObjectMapper().registerKotlinModule()

                    val fr = MobileFeedback("Feedback", relatedOptions, null, false)

                    val payload =
                        mapper.writeValueAsString(
                            Payload(fr, null, null)
                        )


                    // The factory receives the serialized payload string alongside the resolved
                    // title, recipient and subject.
                    FeedbackDetailFragment.FeedbackDetailFactory.newInstance(
                        201,
                        payload,
                        feedbackTitle,
                        recipientEmail,
                        subject
                    )
                } catch (e: JSONException) {
                    return@let null
                }
            }
        // A built form is shown with PresentationStyle.MODAL; if both branches yielded nothing,
        // null means no screen for this destination.
        pageRefJson?.let {
            return ScreenConfig(it, PresentationStyle.MODAL)
        }
        return null
    }
}

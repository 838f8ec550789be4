/*
 * Handles a tap on one of the feedback menu rows. It writes a JSON payload whose kind matches the
 * row, builds the next screen from that payload, and opens it by posting a tab-stack push event on
 * the menu fragment's event bus. It then records a marker. The listener borrows the menu
 * fragment's object mapper and event bus, so that fragment must still exist when the click
 * arrives.
 */
package app.options

import android.view.View
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.core.settings.FeatureManager
import com.salesforce.feedbackengine.lom.instrumentation.Marker
import com.salesforce.feedbackengine.lom.payload.MobileFeedback
import com.salesforce.feedbackengine.lom.payload.Payload

/**
 * A listener that listens to when a feedback menu option is clicked on
 * and pushes the corresponding fragment to the view
 */
class FeedbackClickListener(private val fragment: FeedbackMenuFragment, private val featureManager: FeatureManager, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 opens the options screen with a "Feedback" payload. Any other value, including
        // the 1 the menu uses, opens the issue form with an "Issue" payload.
        when (type) {
            0 -> {
                // Jackson's writeValueAsString turns the payload into a JSON string, which the new
                // fragment's factory receives as its only argument.
                val payload = fragment.objectMapper.writeValueAsString(Payload(MobileFeedback("Feedback", null, null, false), null, null))
                val newInstance = OptionsFragment.newInstance(payload)
                val builder = EventTabStackPushFragment.builderFor(newInstance)
                builder.tag = OptionsFragment::class.simpleName
                fragment.eventBus.post(builder.build())
                // The marker context names the screen that was opened ("feedback" here, "issue" in
                // the other branch). The shared FeatureManager feeds its attributes.
                Marker().tag("feedback", "feedback-item", Marker.buildContext("feedback"), Marker.buildAttributes(null, null, featureManager))
            }
            else -> {
                val payload2 = fragment.objectMapper.writeValueAsString(Payload(MobileFeedback("Issue", null, null, false), null, null))
                val newInstance2 = IssueFormFragment.newInstance(payload2)
                val builder2 = EventTabStackPushFragment.builderFor(newInstance2)
                builder2.tag = IssueFormFragment::class.simpleName
                fragment.eventBus.post(builder2.build())
                Marker().tag("feedback", "feedback-item", Marker.buildContext("issue"), Marker.buildAttributes(null, null, featureManager))
            }
        }
    }
}

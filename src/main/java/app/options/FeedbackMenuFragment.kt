/*
 * Shows the feedback menu, with one row for giving feedback and one for reporting an issue. Each
 * row gets a FeedbackClickListener built with this fragment, using type 0 for feedback and 1 for
 * the issue. On click, the listener uses this fragment's public eventBus and objectMapper to write
 * the payload and push the next screen. Lifecycle events go out in a fixed order: an EventFactory
 * event with show false while the view is created, a tab-bar hide-and-lock event on start, and a
 * tab-bar show event on stop.
 */
package app.options

import app.assets.SwitchFunction1
import app.branding2.EventFactory
import app.di3.ComponentHolder
import app.encoding2.EventBusFactory
import tabbar.TabBarVisibilityEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.core.settings.FeatureManager
import org.greenrobot.eventbus.EventBus

class FeedbackMenuFragment : Fragment() {

    val eventBus: EventBus = EventBusFactory.eventBus(ComponentHolder)
    /**
     * Registering KotlinModule lets Jackson handle Kotlin classes, such as their primary
     * constructors and default values. Both row listeners use this single mapper.
     */
    val objectMapper: ObjectMapper = ObjectMapper().registerModule(KotlinModule.Builder().build())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val builder = EventFactory.builder()
        builder.show = false
        eventBus.post(builder.build())
        return inflater.inflate(R.layout.feedback_menu_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        val builder = TabBarVisibilityEvent.newBuilder()
        builder.show = false
        builder.lock = true
        eventBus.post(builder.build())
    }

    override fun onStop() {
        val builder = TabBarVisibilityEvent.newBuilder()
        builder.show = true
        eventBus.post(builder.build())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both row listeners get the same FeatureManager instance, which they pass to the marker
        // attributes when clicked.
        val feedbackManager: FeatureManager = EventBusFactory.featureManager(ComponentHolder)
        view.findViewById<View>(R.id.feedback_menu_fragment_provide_feedback_container).setOnClickListener(FeedbackClickListener(this, feedbackManager, 0))
        view.findViewById<View>(R.id.feedback_menu_fragment_report_an_issue_container).setOnClickListener(FeedbackClickListener(this, feedbackManager, 1))
        val toolbar: SimpleToolbar = view.findViewById<View>(R.id.feedback_menu_fragment_toolbar) as SimpleToolbar
        // The toolbar title reuses the detail screen's fallback title string, formatted with the
        // app name.
        toolbar.title = getString(R.string.feedback_detail_fragment_feedback_title_missing, getString(R.string.app_name))
        toolbar.setNavigationClickListener(SwitchFunction1(this, 4) as (View) -> Unit)
        val appName: String = getString(R.string.app_name)
        val issueSubheading: String = getString(R.string.feedback_menu_detail_fragment_issue_subheading, appName)
        (view.findViewById<View>(R.id.feedback_menu_fragment_provide_feedback_subheading) as TextView).text = getString(R.string.feedback_menu_detail_fragment_feedback_subheading, appName)
        (view.findViewById<View>(R.id.feedback_menu_fragment_report_an_issue_subheading) as TextView).text = issueSubheading
        // Each row's content description joins a title and a subheading with a space, so an
        // accessibility service reads the row as one phrase instead of two separate texts.
        view.findViewById<View>(R.id.feedback_menu_fragment_provide_feedback_container).contentDescription = getString(R.string.feedback_menu_fragment_provide_feedback) + " " + getString(R.string.feedback_menu_detail_fragment_feedback_subheading, appName)
        view.findViewById<View>(R.id.feedback_menu_fragment_report_an_issue_container).contentDescription = getString(R.string.feedback_menu_fragment_report_an_issue) + " " + getString(R.string.feedback_menu_fragment_report_an_issue_subheading)
    }
}

/*
 * Shows the issue report form. Three option rows each get an IssueOptionClickListener, tagged 0, 1
 * or 2, that shares this fragment and one FeatureManager. The text comes from string resources
 * formatted with the app name, and the issue sub-category appears in bold after its label.
 * submitPayload posts the submitted payload on the event bus first, then a ClearFragmentsEvent
 * that names this form and the feedback menu.
 */
package app.options

import app.assets.SwitchFunction1
import app.branding2.EventFactory
import app.di3.ComponentHolder
import app.encoding2.EventBusFactory
import app.nav.model.FeedbackSubmittedEvent
import tabbar.TabBarVisibilityEvent
import app.tabstack.ClearFragmentsEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.core.settings.FeatureManager
import org.greenrobot.eventbus.EventBus

/**
 * Create through newInstance, which always stores the payload argument; the public constructor
 * lets the framework recreate the fragment.
 */
class IssueFormFragment : Fragment() {

    val eventBus: EventBus = EventBusFactory.eventBus(ComponentHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val builder = EventFactory.builder()
        builder.show = false
        eventBus.post(builder.build())
        return inflater.inflate(R.layout.issue_form, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Hides and locks the tab bar; onStop restores it when the screen stops.
        val builder = TabBarVisibilityEvent.newBuilder()
        builder.show = false
        builder.lock = true
        eventBus.post(builder.build())
    }

    override fun onStop() {
        val builder = TabBarVisibilityEvent.newBuilder()
        // Unlike the onStart event, this one sets lock explicitly, here to false, as well as
        // showing the bar.
        builder.show = true
        builder.lock = false
        eventBus.post(builder.build())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val featureManager: FeatureManager = EventBusFactory.featureManager(ComponentHolder)
        // Tag 0 goes to the reporting row, and the same TextView's text is replaced further down
        // with the screenshot notice.
        view.findViewById<TextView>(R.id.issue_form_reporting_view).setOnClickListener(IssueOptionClickListener(this, featureManager, 0))
        view.findViewById<TextView>(R.id.issue_form_loading_view).setOnClickListener(IssueOptionClickListener(this, featureManager, 1))
        view.findViewById<TextView>(R.id.issue_form_performance_view).setOnClickListener(IssueOptionClickListener(this, featureManager, 2))
        view.findViewById<SimpleToolbar>(R.id.invalid_configuration_toolbar).setNavigationClickListener(SwitchFunction1(this, 3) as (View) -> Unit)
        val appName: String = getString(R.string.app_name)

        // Category label followed by the sub category in bold
        val categoryView = view.findViewById<TextView>(R.id.issue_form_issue_category)
        val builder = SpannableStringBuilder().append(getString(R.string.issue_form_issue_category)).append(" ")
        val span = StyleSpan(Typeface.BOLD)
        // length marks where the bold part starts, right after the label and its space. For a
        // 14-character label, the span runs from index 15 to the end of the builder.
        val length = builder.length
        builder.append(getString(R.string.issue_form_issue_sub_category, appName))
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the range becomes bold and
        // text added at its end does not. Only later edits of this text would show the difference.
        builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        categoryView.text = builder

        view.findViewById<TextView>(R.id.issue_form_tell_us_more).text = getString(R.string.issue_form_tell_us_more, appName)
        view.findViewById<TextView>(R.id.issue_form_reporting_view).text = getString(R.string.issue_form_includes_screenshot, appName)
    }

    /**
     * Both events go on the same bus, in this order. The clear event lists IssueFormFragment and
     * FeedbackMenuFragment by class.
     */
    fun submitPayload(payload: String) {
        eventBus.post(FeedbackSubmittedEvent(payload))
        eventBus.post(ClearFragmentsEvent(listOf(IssueFormFragment::class.java, FeedbackMenuFragment::class.java)))
    }

    companion object {

        /**
         * The payload is stored under "payload", the same key FeedbackDetailFragment.newInstance
         * uses for its payload.
         */
        fun newInstance(payload: String): IssueFormFragment {
            val fragment = IssueFormFragment()
            val bundle = Bundle()
            bundle.putString("payload", payload)
            fragment.arguments = bundle
            return fragment
        }
    }
}

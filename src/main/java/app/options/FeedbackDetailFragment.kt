/*
 * Shows one of three detail pages: feedback, features, or help and training. An integer page type,
 * stored in the fragment arguments by the companion factory, picks the page. Creating the view
 * posts an EventFactory event with show set to false, starting posts a tab-bar event that hides
 * and locks the bar, and stopping posts one that shows it again. When the view is ready, the page
 * type picks the toolbar title and is passed to the primary-button handler. Also at that point,
 * the input field asks for the keyboard and the statement text and submit button are set up.
 */
package app.options

import app.branding2.EventFactory
import app.di3.AuraAppHolder
import app.di3.ComponentHolder
import app.dispatch2.MobileHomeActionHandler
import app.encoding2.EventBusFactory
import app.log.KeyboardHelper
import app.reactive.SwitchingFunction1
import tabbar.TabBarVisibilityEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.lmr.console.DispatchingClickListener
import org.greenrobot.eventbus.EventBus

/**
 * Fragment that is responsible for displaying the appropriate option
 * depending on what the user has selected from the menu options
 */
class FeedbackDetailFragment : Fragment() {

    internal val eventBus: EventBus = EventBusFactory.eventBus(ComponentHolder)
    val appContext: Context = AuraAppHolder.getComponent().app()
    private val keyboardHelper: KeyboardHelper = AuraAppHolder.getComponent().keyboard()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val builder = EventFactory.builder()
        builder.show = false
        eventBus.post(builder.build())
        return inflater.inflate(R.layout.feedback_detail, container, false)
    }

    override fun onStart() {
        super.onStart()
        val builder = TabBarVisibilityEvent.newBuilder()
        builder.show = false
        builder.lock = true
        eventBus.post(builder.build())
    }

    /**
     * The event is posted before super.onStop, so the tab bar reappears while this fragment is
     * stopping.
     */
    override fun onStop() {
        val builder = TabBarVisibilityEvent.newBuilder()
        builder.show = true
        eventBus.post(builder.build())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar: SimpleToolbar = view.findViewById(R.id.feedback_toolbar)
        val bundle = arguments
        // A null arguments bundle falls back to DEFAULT_PAGE_TYPE, which equals FEEDBACK_PAGE_TYPE
        // (201), so it shows the feedback page. A bundle without the key yields 0 from getInt,
        // which matches no branch, so the toolbar keeps the title from its layout.
        when (if (bundle == null) DEFAULT_PAGE_TYPE else bundle.getInt(DETAIL_PAGE_TYPE_ARG)) {
            FEEDBACK_PAGE_TYPE -> {
                // Uses the title argument when present. Otherwise the title is a fallback string
                // formatted with the app name. With no bundle at all, both reads are null and the
                // fallback is used.
                var title: String? = if (arguments?.getString(FEEDBACK_TITLE_ARG) != null) {
                    arguments?.getString(FEEDBACK_TITLE_ARG)
                } else {
                    getString(R.string.feedback_detail_fragment_feedback_title_missing, getString(R.string.app_name))
                }
                toolbar.title = title
            }
            FEATURES_PAGE_TYPE -> toolbar.title = getString(R.string.features_fragment_title)
            HELP_AND_TRAINING_PAGE_TYPE -> toolbar.title = getString(R.string.help_fragment_title)
        }
        // The handler gets the same page type that chose the title, read again from the bundle
        // with the same default.
        toolbar.setPrimaryButtonClickListener(MobileHomeActionHandler(view, if (bundle == null) DEFAULT_PAGE_TYPE else bundle.getInt(DETAIL_PAGE_TYPE_ARG), this, 3) as (View) -> Unit)
        toolbar.setNavigationClickListener(SwitchingFunction1(6, this, view) as (View) -> Unit)
        (view.findViewById<View>(R.id.feedback_detail_fragment_header) as TextView).setText(getString(R.string.features_fragment_detail_subheading))
        val view2 = view.findViewById<View>(R.id.feedback_detail_text_input_layout)
        KeyboardHelper.showKeyboard(view2)
        // Asks for the accessibility service by name and casts it to AccessibilityManager. When
        // any accessibility service is enabled, the keyboard is requested a second time and the
        // subheading is announced.
        if ((activity?.getSystemService("accessibility") as AccessibilityManager).isEnabled) {
            val view3 = view.findViewById<EditText>(R.id.feedback_detail_text_input_layout)
            KeyboardHelper.showKeyboard(view3)
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.contentDescription = getString(R.string.features_fragment_detail_subheading)
            // The announcement goes through the parent's requestSendAccessibilityEvent, with the
            // input field as the child that sends it.
            view3.getParent().requestSendAccessibilityEvent(view3, event)
        }
        (view.findViewById<View>(R.id.feedback_detail_fragment_statement) as TextView).text = String.format(getString(R.string.feedback_detail_fragment_statement), getString(R.string.app_name))
        (view.findViewById<View>(R.id.feedback_detail_fragment_submit_button) as TextView).setOnClickListener(DispatchingClickListener(19, this, view))
    }

    /**
     * The factory puts every page setting into the arguments bundle, which the framework keeps
     * when it recreates the fragment.
     */
    companion object FeedbackDetailFactory {

        private const val DEFAULT_PAGE_TYPE = 201
        private const val FEEDBACK_PAGE_TYPE = 201
        private const val FEATURES_PAGE_TYPE = 202
        private const val HELP_AND_TRAINING_PAGE_TYPE = 203

        private const val DETAIL_PAGE_TYPE_ARG = "detail_page_type"
        private const val FEEDBACK_TITLE_ARG = "feedback_title"
        private const val FEEDBACK_SUBJECT_ARG = "subject"

        private const val DEFAULT_FEEDBACK_EMAIL = "mobile-feedback@mail.example"
        private const val MOBILE_UX_FEEDBACK_SUBJECT = "Mobile UX Feedback"

        /**
         * Stores the page type, payload and title as given, nulls included. A null email address
         * or subject is replaced by the default. The literal keys for page type and title are the
         * same strings as the constants that onViewCreated reads. Example: newInstance(202, null,
         * null, null, null) gives a features page whose subject argument is
         * MOBILE_UX_FEEDBACK_SUBJECT.
         */
        fun newInstance(pageType: Int, payload: String?, title: String?, emailAddress: String?, emailSubject: String?): FeedbackDetailFragment {
            val feedbackDetailFragment = FeedbackDetailFragment()
            feedbackDetailFragment.arguments = bundleOf(
                    "detail_page_type" to pageType,
                    "payload" to payload,
                    "feedback_title" to title,
                    "email_address" to (emailAddress ?: DEFAULT_FEEDBACK_EMAIL),
                    FEEDBACK_SUBJECT_ARG to (emailSubject ?: MOBILE_UX_FEEDBACK_SUBJECT))
            return feedbackDetailFragment
        }
    }
}

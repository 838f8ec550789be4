/*
 * Shows a screen with a scrollable message and a skip button. Starting the fragment posts a
 * tab-bar event that hides and locks the bar. Stopping posts one that shows the bar, before
 * super.onStop runs. Once the view exists, the toolbar's navigation action and the skip button get
 * their listeners, and the message is filled in from a format string with the app name.
 */
package app.options

import app.assets.SwitchFunction1
import app.di3.ComponentHolder
import app.encoding2.EventBusFactory
import tabbar.TabBarVisibilityEvent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ChartBuilderMenuListener
import org.greenrobot.eventbus.EventBus

class FeedbackInfoFragment : Fragment() {

    private val eventBus: EventBus = EventBusFactory.eventBus(ComponentHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedback_info, container, false)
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

        // The navigation listener is a function object built from this fragment. The cast fits it
        // to the (View) -> Unit type the toolbar takes.
        view.findViewById<SimpleToolbar>(R.id.feedback_info_fragment_toolbar).setNavigationClickListener(SwitchFunction1(this, 5) as (View) -> Unit)

        val textView: TextView = view.findViewById<View>(R.id.feedback_info_fragment_toast_messaging) as TextView

        textView.text = String.format(getString(R.string.feedback_visibility_text), getString(R.string.app_name))

        // ScrollingMovementMethod lets the TextView scroll its own text when the message is taller
        // than the view.
        textView.setMovementMethod(ScrollingMovementMethod())

        val textView2 = view.findViewById<View>(R.id.feedback_info_fragment_skip_button) as TextView
        textView2.setOnClickListener(ChartBuilderMenuListener(3))
    }

    companion object FeedbackInfoCompanion {
        const val DEFAULT_PAGE_TYPE = 0
    }
}

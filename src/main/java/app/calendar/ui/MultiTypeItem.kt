/*
 * One Groupie item class stands for three row kinds, and the constructor called picks the kind: an
 * attendee row, a switch row, or an action button row. Each constructor stores a section number in
 * viewType and its argument in data. getLayout, initializeViewBinding and bind each branch on
 * viewType, so the layout, the binding class and the cast of data stay in step. Any viewType other
 * than the first two falls into the button branch.
 */
package app.calendar.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.calendar.local.LocalAttendeeData
import app.home.assets.ClientLazyInit
import app.recentrecords.RecentRecordsClickHandler2
import app.ui.binding.LinearLayoutBinding as LinearTextBinding
import cardbinding.ButtonBinding
import cardbinding.SwitchBinding
import com.salesforce.objecthome.ui.LorroRelSwitchRow.OnEasySwitchToggeled
import com.xwray.groupie.viewbinding.BindableItem
import listeners.CheckedChangeListener
import viewlookup.ViewLookup

class MultiTypeItem: BindableItem<ViewBinding> {
    companion object {
        private val attendeeTypeSection = 0
        private val switchTypeSection = attendeeTypeSection + 1
        /**
         * Sections are 0, 1 and 2; urlSection is reached only through the else branches.
         */
        private val urlSection = attendeeTypeSection + 2
    }

    val viewType: Int
    /**
     * Its runtime type follows viewType: LocalAttendeeData for 0, OnEasySwitchToggeled for 1,
     * ClientLazyInit for 2. Only the attendee branch of bind casts it.
     */
    val data: Any

    constructor(attendeeData: LocalAttendeeData): super() {
        viewType = attendeeTypeSection
        data = attendeeData
    }

    constructor(switchToggledListener: OnEasySwitchToggeled): super() {
        viewType = switchTypeSection
        data = switchToggledListener
    }

    constructor(onTryAgain: ClientLazyInit): super() {
        viewType = urlSection
        data = onTryAgain
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            attendeeTypeSection -> {
                val binding = viewBinding as LinearTextBinding
                val datum = data as LocalAttendeeData
                // An empty name falls back to the e-mail address
                if (datum.name.isNullOrEmpty()) {
                  binding.textView.setText(datum.email)
                } else {
                  binding.textView.setText(datum.name)
                }
            }
            switchTypeSection -> {
                val binding = viewBinding as SwitchBinding
                // A new listener is built on each bind with this item and code 1; the switch's
                // checked state itself is not set here.
                binding.switchView.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
            }
            else -> {
                val binding = viewBinding as ButtonBinding
                // A new handler is built on each bind with this item and code 6.
                binding.button.setOnClickListener(RecentRecordsClickHandler2(this, 6))
            }
        }
    }

    /**
     * Must pick the same branch as initializeViewBinding, because each binding casts the root to
     * the type its layout is expected to inflate.
     */
    override fun getLayout(): Int {
        when (viewType) {
            attendeeTypeSection -> return R.layout.attendee_row
            switchTypeSection -> return R.layout.card_easy_contacts_switcher_row2
            else -> return R.layout.message_card_action_button
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        when (viewType) {
            attendeeTypeSection -> {
                val textView = ViewLookup.findChildViewById(R.id.tv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.tv)}")
                // The root must be a LinearLayout, or the cast throws.
                return LinearTextBinding(view as LinearLayout, textView)
            }
            switchTypeSection -> {
                val label = ViewLookup.findChildViewById(R.id.label, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131427955)}")
                val switchView = ViewLookup.findChildViewById(R.id.advanced_fields_switch, view) as Switch?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.advanced_fields_switch)}")
                // The label and this view are only checked for presence; neither goes into the
                // binding.
                val rootView = ViewLookup.findChildViewById<View>(R.id.switcher_base_layout, view)
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.switcher_base_layout)}")
                // The root must be a ConstraintLayout, or the cast throws.
                return SwitchBinding(view as ConstraintLayout, switchView)
            }
            else -> {
                val button = ViewLookup.findChildViewById(R.id.open_record_button, view) as Button?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.open_record_button)}")
                // The icon and title are only checked for presence; only the button goes into the
                // binding.
                val icon = ViewLookup.findChildViewById(R.id.record_icon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.record_icon)}")
                val title = ViewLookup.findChildViewById(R.id.card_title, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.card_title)}")
                return ButtonBinding(view as LinearLayoutCompat, button)
            }
        }
    }
}

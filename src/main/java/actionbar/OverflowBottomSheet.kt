/*
 * A Material bottom-sheet dialog fragment that lists overflow actions in a RecyclerView.
 * setAdapter must be called before the dialog is created, because onCreateDialog attaches whatever
 * adapter is held at that moment. setAdapter also installs an observer that writes the focused
 * row's position into index. onCreateDialog builds the dialog, sizes the sheet's peek height and
 * registers a SheetStateCallback. That callback deepens the dim, announces expanded or collapsed
 * states and dismisses the sheet when hidden. When accessibility is enabled, the close button is
 * kept out of accessibility for five seconds.
 */
package actionbar

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rx.BrandingSingle
import app.scheduler.MainThreadScheduler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.nativeactionbar.ActionBarOverflow
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter
import com.salesforce.nativeactionbar.OverflowAdapter
import java.util.concurrent.TimeUnit

class OverflowBottomSheet : BottomSheetDialogFragment(), ActionBarOverflow {
    lateinit var recyclerView: RecyclerView
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Stays null until setAdapter runs, in which case the list is created without an adapter.
     */
    private var actionBarAdapter: ActionBarOverflowTabBarAdapter? = null
    /**
     * -1 until a row gains focus. It is then the adapter position last reported through the
     * observer.
     */
    var index = -1

    override fun hide() {
        // Calling hide on a sheet that is not attached does nothing, rather than calling dismiss
        // on a detached fragment.
        if (!isAdded()) {
            return
        }
        dismiss()
    }

    fun announce(message: String) {
        val context = getContext()
        // Nothing is announced when the fragment has no context or accessibility is off.
        context?.let {
            val am = it.getSystemService("accessibility") as AccessibilityManager?
            if (am != null && am.isEnabled()) {
                val e = AccessibilityEvent.obtain()
                e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                e.getText().add(message)
                am.sendAccessibilityEvent(e)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(this.requireContext(), R.layout.nativeactionbar_overflow_bottomsheet_layout, null)
        val dialog = BottomSheetDialog(requireContext(), theme)

        val window = dialog.getWindow()
        if (window != null) {
            // 0.35 is the base dim. SheetStateCallback raises it from this value as the sheet
            // slides up.
            window.setDimAmount(0.35f)
        }

        recyclerView = view.findViewById(R.id.container)
        // The content view gets its parent container only here. The transparent background and
        // BottomSheetBehavior.from below both read that parent, so they must follow this call.
        dialog.setContentView(view)

        (view.getParent() as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        // Null if setAdapter was not called first.
        recyclerView.adapter = actionBarAdapter
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        recyclerView!!.addItemDecoration(DestinationTypeMapping(requireContext()))
        recyclerView!!.addOnScrollListener(ScrollStopListener())

        // The `!!` throws if the dialog has no view with this id. A click on it closes the sheet
        // through hide.
        val sheetAction = dialog.findViewById<View>(R.id.action_bar_item_icon)!!
        sheetAction.setOnClickListener { hide() }

        val context = requireContext()
        announce(context.getString(R.string.nativeactionbar_overflow_content_description))

        // Both state messages are built once here and handed to the sheet callback, which
        // announces one of them on each expanded or collapsed state change.
        val expandedAnnouncement = String.format(
            getString(R.string.nativeactionbar_sheet_state_announcement),
            getString(R.string.nativeactionbar_overflow_def)
        )
        val collapsedAnnouncement = String.format(
            getString(R.string.nativeactionbar_sheet_state_announcement_closed),
            getString(R.string.nativeactionbar_overflow_def)
        )

        behavior = BottomSheetBehavior.from(view.getParent() as View)

        var standardHeight = requireActivity().getWindow().getDecorView().getHeight()
        var width = requireActivity().getWindow().getDecorView().getWidth()

        // When the boolean resource is true, the height is capped at the decor width. Example: a
        // 2000-tall, 1200-wide decor gives 1200, so the peek below is 720. When the resource is
        // false, the peek is 0.6 * 2000 = 1200.
        standardHeight = if (resources.getBoolean(R.bool.to_get_rid_of_b_form_factor_setup_b)) {
            standardHeight.coerceAtMost(width)
        } else {
            standardHeight
        }

        val shortenedHeight: Int = 0.6.times(standardHeight).toInt()

        behavior.setPeekHeight(shortenedHeight)
        // When hidden after being expanded, the sheet goes straight to hidden instead of stopping
        // at collapsed.
        behavior.skipCollapsed = true

        behavior.addBottomSheetCallback(SheetStateCallback(this, expandedAnnouncement, collapsedAnnouncement))

        val am = requireContext().getSystemService("accessibility") as AccessibilityManager?
        if (am != null && am.isEnabled()) {
            // This block runs only with accessibility enabled. Tapping the label re-announces its
            // text.
            var overflowLabel = view.findViewById<TextView>(R.id.overflow_bottom_sheet_label)
            var closeActionBtn = view.findViewById<View>(R.id.action_bar_item_icon)
            // The close button is excluded from accessibility now and made important again by the
            // five-second timer below, which fires on the main thread.
            closeActionBtn?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            overflowLabel.setOnClickListener { announce(overflowLabel.text.toString()) }
            // Hand the close button back to accessibility services after a short delay
            BrandingSingle.timer(5L, TimeUnit.SECONDS, MainThreadScheduler.mainThread()).doOnComplete {
                closeActionBtn?.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
            }
                .subscribe()
        }

        return dialog
    }

    override fun setAdapter(adapter: OverflowAdapter) {
        // Throws ClassCastException for any OverflowAdapter that is not an
        // ActionBarOverflowTabBarAdapter.
        val tabbarAdapter = adapter as ActionBarOverflowTabBarAdapter
        // Replaces any earlier observer on that adapter, so only this sheet receives its focus
        // changes.
        tabbarAdapter.observer = object : ActionBarAdapterEventObserver {
            override fun onFocusChange(adapterPosition: Int) {
                index = adapterPosition
            }
        }
        actionBarAdapter = tabbarAdapter
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}

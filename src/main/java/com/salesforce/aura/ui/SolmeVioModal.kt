/*
 * Shows a bottom sheet listing action labels from the activity-scoped SolmeVioViewModel and writes
 * the tapped index back through selectAction. onCreateView builds the list and observes
 * actionLabels for the view's lifetime. onStart wires the cancel button, replaces the sheet's
 * state callback, expands the sheet and, when accessibility is on, starts a five-second announcer
 * timer. onStop disposes that timer, so it lives only while the dialog is started.
 */
package com.salesforce.aura.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.menu.ActionClickListener
import app.scroll.AccessibilityAnnouncer
import reactive.BrandingSingle
import schedulers.MainThreadScheduler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.concurrent.TimeUnit

class SolmeVioModal : BottomSheetDialogFragment(), NativeActionListAdapter.OnItemClickListener {

    /**
     * Scoped to the host activity, so the activity sees the same selectedAction. Title and cancel
     * flag are read when the view is built, while labels are observed.
     */
    private val viewModel: SolmeVioViewModel by activityViewModels()

    /**
     * Kept so a later onStart can remove the callback added on an earlier start before adding its
     * replacement.
     */
    private var slideCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Pending announcer subscription; it is disposed in onStop and before a new one starts in
     * onStart.
     */
    private var announcerTimer: CallbackCompletableObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val actionsModalView = inflater.inflate(R.layout.ui_aura_actions_modal, null)

        actionsModalView?.run {

            // Inside run the receiver is the inflated view, so isCancelable resolves to the
            // fragment's dialog setting.
            isCancelable = viewModel.isCancellable

            val pullBarTitle = findViewById<TextView>(R.id.aura_actions_modal_pullbar_title)
            pullBarTitle.text = viewModel.title

            val actionsList = findViewById<RecyclerView>(R.id.aura_actions_modal_listview)
            actionsList.layoutManager = LinearLayoutManager(requireContext())
            val actionsAdapter = NativeActionListAdapter()
            // The qualified this is needed because a plain this inside run is the inflated view.
            actionsAdapter.setOnItemClickListener(this@SolmeVioModal)
            actionsList.adapter = actionsAdapter

            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the
            // current labels arrive at once if already set.
            viewModel.actionLabels.observe(viewLifecycleOwner, Observer { actions ->
                actionsAdapter.update(actions)
            })
        }

        return actionsModalView!!
    }

    override fun onItemClick(actionIndex: Int) {
        viewModel.selectAction(actionIndex)
    }

    override fun onStop() {
        // The timer is disposed before super.onStop, so the announcer cannot fire after the dialog
        // stops.
        announcerTimer?.dispose()
        announcerTimer = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        val initialIndex = 0

        view?.announceForAccessibility(requireContext().getString(R.string.actions_modal_opened))

        dialog!!.findViewById<View>(R.id.aura_actions_modal_cancel_button).setOnClickListener { dismiss() }

        dialog?.let {
            val designSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            designSheet?.let {
                // Clears the Material sheet container's background.
                it.setBackgroundResource(R.color.transparent)

                val sheetBehavior = BottomSheetBehavior.from(designSheet)
                // Both strings are format resources filled with the view model's title.
                val expandDescription = String.format(getString(R.string.pull_details_expand_announcement), viewModel.title)
                val hideDescription = String.format(getString(R.string.pull_details_hide_announcement), viewModel.title)
                val slideListener = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Guards against callbacks after detachment, where view!! would throw.
                        if (!isAdded) {
                            return
                        }
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> view!!.announceForAccessibility(expandDescription)
                            BottomSheetBehavior.STATE_COLLAPSED -> view!!.announceForAccessibility(hideDescription)
                            BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                            else -> {
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                }
                // Without this removal, each onStart would stack another callback and
                // announcements would repeat.
                slideCallback?.let { previous -> sheetBehavior.removeBottomSheetCallback(previous) }
                slideCallback = slideListener
                sheetBehavior.addBottomSheetCallback(slideListener)

                val accessibilityManager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val timeoutInSeconds = 5L
                    val pullBarTitle = requireView().findViewById<TextView>(R.id.aura_actions_modal_pullbar_title)
                    val actionsModalView = requireView().findViewById<View>(R.id.aura_actions_modal_cancel_button)

                    // The local named actionsModalView here holds the cancel button, which is
                    // hidden from accessibility services.
                    actionsModalView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    pullBarTitle.setOnClickListener(
                        ActionClickListener(
                            1,
                            sheetBehavior,
                            pullBarTitle,
                            this
                        )
                    )

                    // A start that follows another without onStop in between would otherwise leave
                    // two timers running.
                    announcerTimer?.dispose()
                    val announcerObserver = CallbackCompletableObserver(AccessibilityAnnouncer(initialIndex, actionsModalView))
                    announcerTimer = announcerObserver
                    // After five seconds on the main thread, the observer runs
                    // AccessibilityAnnouncer with index 0 and the cancel button.
                    BrandingSingle.timer(timeoutInSeconds, TimeUnit.SECONDS, MainThreadScheduler.get())
                        .subscribe(announcerObserver)
                }

                // This is set after the callback is added, so a change to expanded produces the
                // expand announcement.
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

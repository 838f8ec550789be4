/*
 * Shows a record's activity timeline in a bottom sheet, split into an upcoming-and-overdue list
 * and a past list. onCreate resolves the plugin from the key in the arguments, gets a view model
 * stored under that key, and builds the instrumentation and both adapters. onViewCreated then
 * attaches the adapters to the lists and registers two TimelineObserver instances on the view
 * model's live data. If the plugin key or its holder is missing, onCreate returns early, the
 * adapters stay uninitialized and onViewCreated skips all setup. refresh reloads the same record,
 * and onStart switches the sheet to a full-height layout when the copilot flag is set.
 */
package activitytimeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.timeline.detail.TimelineInstrumentation
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.FragmentRepresentation
import com.salesforce.timeline.viewmodel.ActivityTimelineViewModel
import databinding.ActivityTimelineBinding
import activitytimeline.ActivityTimelinePlugin as PluginHolder
import app.nav.presentation.PresentationStyle
import app.viewmodel.PluginViewModelFactory

const val ARGS_APP_NAME = "ARGS_APP_NAME"
const val ARGS_HEADER_VIEW_CLOSE_ICON = "RecordIdArgKey"
const val ARGS_KEY_PLUGIN = "ActivityTimelinePlugin"
const val ARGS_FRAGMENT_KEY_ENTITY = "fragment_argument_key_entity"
const val IS_COPILOT_COMPATIBLE = "IS_COPILOT_COMPATIBLE"

/**
 * Acts as its own FragmentRepresentation, returning itself from fragment() and asking for PUSH
 * presentation, and as a Refreshable through refresh().
 */
class ActivityTimelineFragment : BottomSheetDialogFragment(), FragmentRepresentation, Refreshable {

    /**
     * Stays null when onCreate returns early, so refresh then does nothing.
     */
    var viewModel: ActivityTimelineViewModel? = null
    var pluginKey: String? = null
    lateinit var instrumentation: TimelineInstrumentation
    lateinit var upcomingItemAdapter: ActivityDetailAdapter
    lateinit var pastItemAdapter: ActivityDetailAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView; every use of it here and in
     * TimelineObserver goes through a safe call.
     */
    var binding: ActivityTimelineBinding? = null
    val self: ActivityTimelineFragment = this

    override val name: String? get() {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pluginKey = getArguments()?.getString(ARGS_KEY_PLUGIN)

        //Proceed only when a valid instance of plugin holder exists relevant to this fragment
        pluginKey?.let { key ->
            PluginHolder.get(key) ?: return
        } ?: return

        // The value stored under ARGS_HEADER_VIEW_CLOSE_ICON is used as the record id; an absent
        // value becomes an empty string.
        val recordId = getArguments()?.getString(ARGS_HEADER_VIEW_CLOSE_ICON) ?: ""
        // The view model is obtained on every creation and loaded only on a fresh start.
        viewModel = ViewModelProvider(self, PluginViewModelFactory(requireActivity().application, findPlugin(pluginKey!!)))
                .get(pluginKey!!, ActivityTimelineViewModel::class.java)
        // When the fragment is restored from saved state, no load is started here; refresh is the
        // call that passes true instead of false.
        if (savedInstanceState == null) {
            viewModel?.loadTimeline(recordId, false)
        }

        // findPlugin cannot throw here, since the check above returns when the holder is absent;
        // missing app name and entity arguments become empty strings.
        instrumentation = TimelineInstrumentation(findPlugin(pluginKey!!).api.instrumentation, getArguments()?.getString(ARGS_APP_NAME) ?: "", recordId, (getArguments()?.getString(ARGS_FRAGMENT_KEY_ENTITY) ?: ""))
        // Both adapters share the plugin API and the instrumentation; only the section label
        // differs.
        upcomingItemAdapter = ActivityDetailAdapter(findPlugin(pluginKey!!).api, instrumentation, "Upcoming & Overdue")
        pastItemAdapter = ActivityDetailAdapter(findPlugin(pluginKey!!).api, instrumentation, "Past")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityTimelineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding makes the observers' safe calls skip any work once the view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        //Make bottom sheet fragment to full screen in case of copilot compatible
        if (getArguments()?.getBoolean(IS_COPILOT_COMPATIBLE) == true) {
            // design_bottom_sheet is the Material library's container view for the sheet; because
            // this runs on every onStart, the expanded, full-height setup is reapplied each time
            // the fragment starts.
            dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply() {
                    this.skipCollapsed = true
                    this.isFitToContents = true
                    this.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                it.setBackgroundResource(android.R.color.transparent)
                // Setting the height to MATCH_PARENT makes the sheet fill the screen rather than
                // wrap its content.
                val layoutParam = it.getLayoutParams()
                layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.setLayoutParams(layoutParam)
            }
            binding?.timelineSheetHeader?.visibility = View.GONE
            binding?.copilotSheetHeader?.visibility = View.VISIBLE
            //Adding click listener to top chevron icon
            binding?.copilotTopCloseIconView?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the early return in onCreate: without the adapters there is nothing to bind, and
        // no observers are registered either.
        if (!::upcomingItemAdapter.isInitialized) return
        binding?.let { b ->
            //Setup recycler view for upcoming tasks
            b.upcomingTimelineList?.apply {
                layoutManager = LinearLayoutManager(this@ActivityTimelineFragment.activity)
                adapter = upcomingItemAdapter
            }
            //Setup recycler view for past tasks
            b.pastTimelineList?.apply {
                layoutManager = LinearLayoutManager(this@ActivityTimelineFragment.activity)
                adapter = pastItemAdapter
            }
        }

        // Kind 0 handles the timeline wrapper and kind 1 the load state; both are bound to the
        // view lifecycle, so they stop when the view is destroyed.
        viewModel?.wrapperLiveData?.observe(viewLifecycleOwner, Observer(TimelineObserver(this, 0)))
        viewModel?.statusLiveData?.observe(viewLifecycleOwner, Observer(TimelineObserver(this, 1)))
    }

    override fun refresh() {
        // Reloads the same record id that onCreate used, passing true where onCreate passes false.
        val recordId = getArguments()?.getString(ARGS_HEADER_VIEW_CLOSE_ICON) ?: ""
        viewModel?.loadTimeline(recordId, true)
    }

    override fun preferredPresentation(): PresentationStyle {
        return PresentationStyle.PUSH
    }

    override fun fragment(): Fragment {
        return this
    }

    companion object {
        /**
         * Finds the plugin holder registered for the given key. Throws if it is not found,
         * which is a logic error: an instance should exist if we got here.
         *
         * @param pluginUUID The key used to find the corresponding plugin.
         * @return The plugin.
         */
        fun findPlugin(pluginUUID: String): PluginHolder {
            // The !! turns a missing holder into a NullPointerException.
            return PluginHolder.get(pluginUUID)!!
        }
    }

}

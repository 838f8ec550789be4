/*
 * Bottom sheet that shows a searchable list of RecentListView rows for the plugin named by the
 * "ListViewSummaryPlugin" argument, and hands the tapped row back through an activity-scoped
 * ChangeListViewModel. onCreate resolves the plugin and view model, and onCreateView builds the
 * Si_2 binding. onViewCreated wires the adapter and click listeners. onResume starts a background
 * load whose results reach the adapter through the searchResults LiveData. Tapping a row stores it
 * and dismisses, and onDismiss then posts it. The nested listeners read the fragment's binding and
 * do nothing once onDestroyView has cleared it.
 */
package app.listview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async.AsyncCall
import app.binding.IncludedLayoutBinding
import app.listview.plugin.ListViewSummaryPlugin
import app.reactive.ListViewRepository
import app.schedulers.BackgroundSchedulers
import app.viewmodel.PluginViewModelFactory
import app.views.ChildViewFinder
import com.google.android.gms.internal.mlkit_entity_extraction.Si_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.listView.data.RecentListView
import com.salesforce.listView.viewmodel.ChangeListViewModel
import io.reactivex.disposables.Disposable
import report.ui.SearchTextWatcher
import util.claim.ClaimableValue

class ListViewFragment: BottomSheetDialogFragment() {
    /**
     * Row tap callback for RecentListAdapter; the row is stored before dismiss() so that onDismiss
     * can post it to the view model.
     */
    class DetailsClickListener(private val fragment: ListViewFragment) : (RecentListView) -> Unit {
        override fun invoke(recentListView: RecentListView) {
            fragment.recentListView = recentListView
            fragment.dismiss()
        }
    }

    class ClickHandler(private val fragment: ListViewFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Returns early once the view is destroyed and binding is null.
            val binding = fragment.binding ?: return
            when (view) {
                // A click on the view in binding.b closes the sheet, and a click on the included
                // layout's icon empties the search field.
                binding.b -> fragment.dismiss()
                (binding.g as IncludedLayoutBinding).icon -> (binding.f as EditTextWithSearchIconView).setText("")
            }
        }
    }

    class FocusChangeListener(private val fragment: ListViewFragment) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            val binding = fragment.binding ?: return
            // The icon shows whenever the search text is non-empty, whatever the focus: unfocused
            // with text "ab" gives VISIBLE through the second clause, while empty text gives GONE.
            val searchText = (binding.f as EditTextWithSearchIconView).text
            ((binding.g as IncludedLayoutBinding).icon as ImageView).visibility =
                if (hasFocus && searchText.toString() != "" ||
                    (searchText != null && !searchText.toString().isEmpty())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Added in onResume and removed in onPause, so it is attached to the search field only while
     * the fragment is resumed.
     */
    private val textWatcher = SearchTextWatcher(this)

    private var adapter: RecentListAdapter? = null

    /**
     * Row the user tapped, or null if the sheet closes without a choice; onDismiss reads it.
     */
    private var recentListView: RecentListView? = null

    /**
     * Stays null when no plugin is registered under the argument; every use below goes through ?.
     * so the view-model steps are then skipped.
     */
    var viewModel: ChangeListViewModel? = null

    var binding: Si_2? = null

    // The current height of the screen.
    private var screenHeight = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun getSummaryPlugin(): ListViewSummaryPlugin {
        // Throws NullPointerException when the argument is missing or no plugin is registered
        // under that name.
        return ListViewSummaryPlugin.pluginRegistry[requireArguments().getString("ListViewSummaryPlugin")!!]!! as ListViewSummaryPlugin
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read once at attach; onStart derives the peek height from it.
        screenHeight = requireActivity().window.decorView.height
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style and view model are set only when the argument names a registered plugin.
        if (ListViewSummaryPlugin.pluginRegistry[requireArguments().getString("ListViewSummaryPlugin")!!] != null) {
            setStyle(STYLE_NORMAL, R.style.SOAAppTheme_BottomSlideupMatchContent_NoDim)

            // Keyed by the plugin name and scoped to the activity, so sheets opened for the same
            // plugin in one activity share one ChangeListViewModel.
            viewModel = ViewModelProvider(requireActivity(),
                PluginViewModelFactory(requireActivity().application, getSummaryPlugin())).get(requireArguments().getString("ListViewSummaryPlugin")!!, ChangeListViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_list_view, container, false)

        // Each required child view must be present; a missing one fails with its resource name
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val firstIcon = ChildViewFinder.find(R.id.first_icon, view) as ImageView? ?: missingView(view, R.id.first_icon)
        val secondIcon = ChildViewFinder.find(R.id.second_icon, view) as ImageView? ?: missingView(view, R.id.second_icon)
        val textView = ChildViewFinder.find(R.id.text_view, view) as TextView? ?: missingView(view, R.id.text_view)
        val contentLayout = ChildViewFinder.find(R.id.content_layout, view) as ConstraintLayout? ?: missingView(view, R.id.content_layout)
        val searchEditText = ChildViewFinder.find(R.id.search_edit_text, view) as EditTextWithSearchIconView? ?: missingView(view, R.id.search_edit_text)
        val includedView = ChildViewFinder.find(R.id.included_view, view) ?: missingView(view, R.id.included_view)
        val includedRoot = includedView as RelativeLayout
        val includedIcon = ChildViewFinder.find(R.id.included_icon, includedView) as ImageView? ?: missingView(includedView, R.id.included_icon)
        // Looked up only to check that the title view exists; the result is not kept.
        ChildViewFinder.find(R.id.title, includedView) as TextView? ?: missingView(includedView, R.id.title)
        val included = IncludedLayoutBinding(4, includedRoot, includedIcon)
        val recyclerView = ChildViewFinder.find(R.id.recycler_view, view) as RecyclerView? ?: missingView(view, R.id.recycler_view)
        val root = view as RelativeLayout
        binding = Si_2(root, firstIcon, secondIcon, textView, contentLayout, searchEditText, included, recyclerView)

        // Observers follow the view lifecycle, and LiveData delivers only once it is started,
        // which is after onViewCreated has created the adapter.
        viewModel?.searchResults?.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }
        viewModel?.loading?.observe(viewLifecycleOwner) {
        }
        return root
    }

    override fun onDestroyView() {
        // Cleared so the listeners and lifecycle calls stop touching views that are gone.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel?.let {
            // Posts only when a row was tapped; any other dismissal posts nothing.
            if (recentListView != null) {
                it.errors.postValue(ClaimableValue(recentListView!!))
            }
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Pairs with onResume so the watcher and focus listener are never registered twice.
        super.onPause()
        (binding?.f as EditTextWithSearchIconView?)?.removeTextChangedListener(textWatcher)
        (binding?.f as EditTextWithSearchIconView?)?.onFocusChangeListener = null
    }

    override fun onResume() {
        super.onResume()
        val handler = getSummaryPlugin().objectPresentationHandler
        // Stamps the end time on the plugin's presentation handler, if it has one, on every
        // resume.
        handler?.endTime = System.currentTimeMillis()

        //Launching the call for loading the list views
        viewModel?.let { viewModel ->
            val repository = ListViewRepository(viewModel.plugin.api)
            // Runs on the background scheduler with no observeOn, so results and failures use
            // postValue; a failure becomes ChangeListState.Error on loading.
            val disposable: Disposable = AsyncCall.create(repository)
                .subscribeOn(BackgroundSchedulers.background)
                .subscribe(
                    { data ->
                        viewModel.searchResults.postValue(data)
                    },
                    {
                        viewModel.loading.postValue(ChangeListState.Error())
                    }
                )
            // The view model's disposables hold it rather than this fragment; each resume starts
            // and adds a new load.
            viewModel.disposables.add(disposable)
        }
        (binding?.f as EditTextWithSearchIconView?)?.addTextChangedListener(textWatcher)
        (binding?.f as EditTextWithSearchIconView?)?.onFocusChangeListener = FocusChangeListener(this)
    }

    // Shows the sheet expanded, sized from the screen height
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val bottomSheet: ViewGroup? = dialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Peek height is 6% of the screen height, so 2000 px gives 120; with skipCollapsed
                // and STATE_EXPANDED the sheet opens fully rather than at the peek.
                val setPeekHeight = (screenHeight * 0.06).toInt()
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = setPeekHeight
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isFitToContents = false
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var message: String? = null
        context?.let {
            // The hint is search_name_description3 formatted with the list_view string; it is
            // skipped when there is no context.
            message = String.format(it.getString(R.string.search_name_description3), it.getString(R.string.list_view))

            binding?.let {
                (it.f as EditTextWithSearchIconView).setHint(message)
            }
        }

        (binding?.b as ImageView?)?.setOnClickListener(ClickHandler(this))
        ((binding?.g as IncludedLayoutBinding?)?.icon as ImageView?)?.setOnClickListener(ClickHandler(this))


        //Set the list layout here
        (binding?.h as RecyclerView?)?.let {
            it.layoutManager = LinearLayoutManager(activity)
        }

        // Set on the RecyclerView in binding.h after its layout manager; row taps go to
        // DetailsClickListener.
        adapter = RecentListAdapter(DetailsClickListener(this))
        (binding?.h as RecyclerView?)?.adapter = adapter
    }
}

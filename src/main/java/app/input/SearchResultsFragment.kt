/*
 * Shows search results for a query passed in the fragment arguments. onCreate reads the query,
 * optional object and entity, and a plugin id, injects dependencies, and gets a view model only if
 * the plugin is in the registry. onCreateView then returns no view without that model; otherwise
 * it checks that the layout has each required view, builds the binding and observes the model's UI
 * state. onViewCreated fills the search box, wires its listeners and shimmer stencil, starts
 * analytics timing and loads results. onResume hides the tab bar and locks the drawer through
 * events posted on the shared event bus.
 */
package app.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.L_2
import app.branding2.Branding
import app.branding2.EventFactory
import tabbar.TabBarVisibilityEvent
import app.di3.AuraAppHolder
import app.dispatch2.FunctionObserver
import app.launcher.ui.SearchTextWatcher
import app.launcher.ui.SwitchingTouchListener
import com.salesforce.searchplugin.dagger.DaggerSearchPluginComponent as DaggerMessagingComponent
import app.search.di2.SearchComponentHolder as SearchInjector
import app.search.di2.SearchModule
import app.search5.SearchAnalytics
import app.viewmodel.PluginViewModelFactory
import com.bumptech.glide.load.engine.v_2
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.android.uicommon.toolbar.SimpleToolbar
import com.salesforce.chatter.R
import com.salesforce.searchplugin.interfaces.ImageLoader
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import common.Factory
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import search.plugin.SearchPlugin
import search.RibbonNavState
import search.SearchAskDataSource
import search.SearchAskParameters
import viewutil.ViewLookup
import java.util.UUID

/**
 * The arguments must hold ARGS_QUERY and SearchPlugin, or onCreate throws.
 */
class SearchResultsFragment(): Fragment() {
    /**
     * Assigned in onCreate only when the plugin is registered; otherwise onCreateView returns no
     * view.
     */
    lateinit var viewModel: SearchResultsViewModel
    /**
     * Injected in onCreate before the search module is built, which needs it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    lateinit var queryInput: String
    lateinit var pluginUUID: String
    /**
     * Holds the root, the clear button and the stencil while a view exists; it is null before
     * onCreateView and after onDestroyView.
     */
    var binding: v_2? = null
    var searchState: RibbonNavState? = null
    var searchObject: String? = null
    var searchEntity: String? = null
    val eventBus: EventBus
    /**
     * While false, onViewCreated starts a new search.
     */
    var searchTriggered = false
    var pendingSearch = false
    /**
     * Set by the results observer: whether the KBS results may republish the ribbon's cached
     * entities, and whether a results fragment has replaced the stencil.
     */
    var reuseRibbon = false
    var resultsShown = false
    init {
        // The app-wide bus receives the tab bar and drawer events.
        eventBus = Factory.eventBus(AuraAppHolder)
    }
    fun getSearchService(): SearchPlugin? {
        // Returns null when the registry has nothing for pluginUUID.
        return SearchPlugin.registry.lookup(pluginUUID) as SearchPlugin?
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first injection must run before SearchModule is built, because that reads
        // imageLoader.
        SearchInjector.component.inject(this)
        // The non-null assertion throws at once if the query argument is missing.
        queryInput = arguments?.getString("ARGS_QUERY")!!
        searchObject = arguments?.getString("search_object")
        searchEntity = arguments?.getString("search_entity")
        pluginUUID = arguments?.getString("SearchPlugin")!!
        DaggerMessagingComponent.builder().searchModule(SearchModule(
                imageLoader
            )
        ).build().inject(this)
        if (this::pluginUUID.isInitialized) {
            if (SearchPlugin.registry.lookup(pluginUUID) != null) {
                getSearchService()?.let { pluginModel ->
                    val activity = requireActivity()
                    // The view model is scoped to the activity and keyed by plugin id plus query.
                    // For plugin id abc and query acme the key is abcacme, so a recreated fragment
                    // with the same pair gets the same model back.
                    viewModel = ViewModelProvider(activity, PluginViewModelFactory(requireActivity().application, pluginModel)).get(pluginUUID + queryInput, SearchResultsViewModel::class.java)
                }
            }
        }
    }
    // Binds the layout's views and fails with the id of the first required view that is missing.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a view model there is no view, so onViewCreated does not run.
        if (!this::viewModel.isInitialized) return null
        val view = inflater.inflate(R.layout.search_results_fragment_2, container, false)
        // missingId always names the next view being checked. If the toolbar is absent, it still
        // holds the toolbar id when control reaches the throw below.
        var missingId = R.id.first_icon
        val clearButton = ViewLookup.find(R.id.first_icon, view) as ImageView?
        if (clearButton != null) {
            missingId = R.id.toolbar
            if (ViewLookup.find(R.id.toolbar, view) as SimpleToolbar? != null) {
                missingId = R.id.tcrm_fragment_manage_saved_view_view
                if (ViewLookup.find(R.id.tcrm_fragment_manage_saved_view_view, view) != null) {
                    missingId = R.id.search_results_fragment_view
                    if (ViewLookup.find(R.id.search_results_fragment_view, view) as FrameLayout? != null) {
                        missingId = R.id.edit_text
                        if (ViewLookup.find(R.id.edit_text, view) as EditTextWithSearchIconView? != null) {
                            missingId = R.id.search_bar
                            if (ViewLookup.find(R.id.search_bar, view) as RelativeLayout? != null) {
                                val root = view as ConstraintLayout
                                val stencil = ViewLookup.find(R.id.stencil_2, view) as ImageView?
                                if (stencil != null) {
                                    binding = v_2(12, root, clearButton, stencil)
                                    // Observing with viewLifecycleOwner stops UI-state updates
                                    // when the view is destroyed, even though the fragment lives
                                    // on.
                                    viewModel.uiState.observe(viewLifecycleOwner, FunctionObserver(L_2(this, 27)))
                                    return binding!!.b as ConstraintLayout
                                }
                                missingId = R.id.stencil_2
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The error names the first required view the layout lacks.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // The tab bar hide event is posted before the event that locks and shows the drawer.
        val event = EventFactory.builder()
        event.forceLockDrawer = true
        event.show = true
        eventBus.post(TabBarVisibilityEvent.newBuilder().apply { show = false }.build())
        val impressionEvent = event.build()
        eventBus.post(impressionEvent)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is present here, because onCreateView returns a view only after setting it.
        val editText = requireView().findViewById<EditTextWithSearchIconView>(R.id.edit_text)
        editText.setText(queryInput)
        editText.clearFocus()
        editText.setOnTouchListener(SwitchingTouchListener(this, 11))
        editText.addTextChangedListener(SearchTextWatcher(this, 3))
        (binding!!.c as ImageView).setOnClickListener(ClickHandler(editText, 0))
        val stencil = binding!!.d as ImageView
        val animation = AnimationUtils.loadAnimation(stencil.context, R.anim.stencil_shimmer)
        // The stencil shimmers until a results fragment replaces it.
        stencil.requestLayout()
        stencil.startAnimation(animation)
        if (!searchTriggered) {
            val pluginModel = getSearchService()
            SearchAnalytics.instrumentation = pluginModel?.api?.instrumentation
            // Each search gets a start time, also stored under Search Triggered, and a fresh
            // random id so its analytics events can be tied together.
            SearchAnalytics.searchStartTime = System.currentTimeMillis()
            SearchAnalytics.eventStartTimes["Search Triggered"] = SearchAnalytics.searchStartTime
            SearchAnalytics.searchId = UUID.randomUUID().toString()
            // Results are loaded through SearchAskDataSource for the query from the arguments.
            viewModel.loadResults(SearchAskDataSource(), SearchAskParameters(queryInput, 0))
        }
        val collapsingToolbar = view.findViewById<SimpleToolbar>(R.id.toolbar)
        val activity = requireActivity()
        // onCreateView already confirmed the toolbar exists, so this assertion holds.
        Branding.applyBranding(activity, collapsingToolbar!!)
    }
    companion object
}

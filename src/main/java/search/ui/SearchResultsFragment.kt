/*
 * An abstract base for search result screens. onCreate injects dependencies and reads the plugin
 * id and query from the arguments. onViewCreated builds the ViewModel through the plugin found in
 * the registry and observes its UI state. The observer switches between the progress bar and the
 * root view and passes successful responses to bindResults. onResume posts a log event each time
 * the fragment resumes.
 */
package search.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import search.ui.PageLogEvent as EventFactory
import app.encoding2.EventBusFactory
import app.viewmodel.PluginViewModelFactory
import app.di3.ComponentHolder
import app.input.LoadState
import search.SearchAskDataSource
import search.SearchAskParameters
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.searchplugin.interfaces.ImageLoader
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import app.search.di2.SearchComponentHolder as SearchDiHolder
import javax.inject.Inject
import search.plugin.SearchPlugin as SearchPluginInstance

/**
 * A Fragment for results when searching
 */
abstract class SearchResultsFragment : BaseSearchResultsFragment() {

    /**
     * Set in onCreate from the "SearchPlugin" argument. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pluginUUID: String
    /**
     * Stays null when the registry has no plugin for the id. In that case no state is observed and
     * neither view's visibility is changed.
     */
    var viewModel: SearchResultsViewModel? = null

    /**
     * Set on SUCCESS just before bindResults, so subclasses read the current response there.
     */
    var askResponse: SearchAskResponse? = null
    var rootView: View? = null
    var progressBar: ProgressBar? = null
    /**
     * Holds the ViewModel's list state or the saved bundle. While it is non-null, the first
     * FAILURE retries the search once.
     */
    var restoredState: Bundle? = null
    var query: String = ""

    @Inject
    lateinit var imageLoader: ImageLoader

    open fun initViewModel() {
        // Wire the ViewModel to handle plugin state
        val searchPlugin = SearchPluginInstance.registry.lookup(pluginUUID) as SearchPluginInstance?
        val factory = searchPlugin?.let {
            ViewModelProvider(
                requireActivity(),
                PluginViewModelFactory(requireActivity().application, searchPlugin)
            )
        }

        viewModel = factory?.let {
            // The key joins the plugin id and the query, for example "abc" and "news" give
            // "abcnews". Each pair therefore gets its own ViewModel in the activity's store.
            it.get(pluginUUID + query, SearchResultsViewModel::class.java)
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        // Delivery waits until that lifecycle starts, which comes after onViewCreated has set
        // restoredState.
        viewModel?.uiState?.observe(viewLifecycleOwner, Observer { state ->
            when (state.state) {
                LoadState.FAILURE -> {
                    progressBar?.visibility = View.GONE
                    rootView?.visibility = View.GONE

                    if (restoredState != null) {
                        // app was restored, state restored
                        // retry the search
                        restoredState = null
                        viewModel?.loadResults(SearchAskDataSource(), SearchAskParameters(query, 0))
                    }
                }
                LoadState.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                    rootView?.visibility = View.GONE
                }
                LoadState.SUCCESS -> {
                    progressBar?.visibility = View.GONE
                    rootView?.visibility = View.VISIBLE
                    askResponse = state.response
                    bindResults()
                }
                else -> {
                    // no-op
                }
            }
        })
    }

    /**
     * Called on every SUCCESS emission, after askResponse has been updated.
     */
    abstract fun bindResults()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads imageLoader.
        SearchDiHolder.component.inject(this)
        // Throws NullPointerException if the arguments or this key are missing, and so does the
        // query read below.
        pluginUUID = arguments?.getString("SearchPlugin")!!
        query = arguments?.getString("ARGS_QUERY")!!
    }

    override fun onResume() {
        super.onResume()
        // Posts an event that logs only the event, not the page view or the summary.
        EventBusFactory.eventBus(ComponentHolder)
            .post(
                EventFactory.newBuilder().apply {
                    logPageView = false
                    logEvent = true
                    logSummary = false
                }.build()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads viewModel after initViewModel assigns it, and falls back to the saved bundle
        // when the ViewModel holds no list state.
        initViewModel()
        // The ViewModel's list state wins over the saved bundle. It is null when there is no
        // ViewModel.
        restoredState = viewModel?.listStateLiveData?.value ?: savedInstanceState
    }

    companion object
}

/*
 * Runs the global-search typeahead screen: a list of recently viewed records while no query is
 * typed, suggestions once one is, and opening the record a user taps. onCreate injects
 * dependencies, restores or builds the TypeAheadState and decides once whether the onboarding
 * banner shows. onCreateView binds that state to the layout and applies the decision.
 * onActivityCreated sets up the recent-items list. Queries arrive as sticky SearchQueryEvents on
 * the EventBus, which the fragment listens to only between onResume and onPause; each query
 * reloads recent items through recentItemsLoader with canceller as callback. Tapped rows arrive as
 * TypeAheadItemHolder events, are logged to analytics, then opened as a plugin screen or a record
 * page.
 */
package com.salesforce.chatter.search.typeahead

import analytics2.AnalyticsTracker
import analytics2.InstrumentationLogger2
import app.component.AppComponentHolder
import app.launch.Launchable
import launch.LaunchableBuilder
import app.log.AppLogger
import app.log.KeyboardHelper
import app.nav.model.NavigationTarget
import app.nav.presentation.ScreenConfig
import app.recentrecords.RecentRecordsClickHandler2
import app.search.di.DaggerSearchComponent
import app.search5.OnboardingPrefs2
import com.google.common.cache.MultiActionHandler as y_2
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import app.navigation.RecordPageNavigator
import navigation.RecordDestination
import com.salesforce.chatter.search.SearchQueryEvent
import com.salesforce.chatter.search.SearchScope
import com.salesforce.chatter.search.base.SearchFragment
import com.salesforce.core.interfaces.DataLoader
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.JsonAttributes
import com.salesforce.util.SearchEventTagger
import databinding.SearchTypeaheadFragmentBinding
import di.DataLoaderModule
import diagnostics.memory.SearchPayloadFactory
import rx.schedulers.Schedulers
import rx.MainThreadScheduler
import java.util.Locale
import javax.inject.Inject
import android.database.Cursor
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class SearchTypeAheadFragment : SearchFragment() {
    /**
     * Set in onCreate, either restored from the saved bundle or built fresh, so it exists before
     * onCreateView binds it; written back in onSaveInstanceState.
     */
    lateinit var viewModel: TypeAheadState

    lateinit var noResultsView: View
    /**
     * Both assigned in onCreateView; onActivityCreated, which runs after it, relies on
     * recentItemsView being set.
     */
    lateinit var recentItemsView: RecyclerView

    /**
     * Looked up only when the search onboarding flag is on, and stays null otherwise.
     */
    var onboardingView: View? = null

    @Inject
    protected lateinit var recentItemsLoader: DataLoader<Cursor>

    @Inject
    lateinit var pluginCenter: PluginCenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var telemetryHelper: KeyboardHelper

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var chatterApp: ChatterApp

    /**
     * Created lazily by shouldShowSearchOnboarding and reused on later calls.
     */
    var onboardingPrefs: OnboardingPrefs2? = null

    /**
     * Carries onCreate's onboarding decision to onCreateView; false unless both the flag and the
     * check passed.
     */
    private var onboardingShownOnCreate = false

    /**
     * Passed as the callback to every recentItemsLoader.load call and cancelled in onDestroy.
     */
    val canceller: TypeAheadLoaderCallback = TypeAheadLoaderCallback(this)

    /**
     * True only when the prefs exist, the stored counter is below 2 and the device language is
     * English. A missing counter reads as 0, and onCreate raises it by one each time the banner is
     * shown, so counts 0 and 1 pass and the third qualifying creation, at 2, fails. Only the
     * language is compared, so any English region matches.
     */
    fun shouldShowSearchOnboarding(): Boolean {
        if (onboardingPrefs == null) {
            onboardingPrefs = OnboardingPrefs2(context)
        }
        val preferences = onboardingPrefs!!.preferences
        return preferences != null && preferences.getInt("trigger_einstein_search_onboarding_dialog", 0) < 2 && Locale.ENGLISH.language == Locale.getDefault().language
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        recentItemsView.layoutManager = LinearLayoutManager(activity)

        val singleItemHeight = resources.getDimension(R.dimen.recent_item_height).toInt()
        recentItemsView.adapter = TypeAheadAdapter().apply {
            // One row per row-height of screen, rounded up: a 2000 px screen with 72 px rows gives
            // 27.8, so 28 rows.
            itemCount = Math.ceil(requireActivity().resources.displayMetrics.heightPixels.toDouble() / singleItemHeight).toInt()
            layoutId = R.layout.item_mte
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because the rest of onCreate reads featureManager.
        DaggerSearchComponent.builder()
            .dataLoaderModule(DataLoaderModule())
            .salesforce1ApplicationComponent(AppComponentHolder.component())
            .build()
            .inject(this)

        if (savedInstanceState != null) {
            query = savedInstanceState.getString("search_term_state")
            viewModel = savedInstanceState.getSerializable("search_view_model") as TypeAheadState
            viewModel.launchPlanCache = MultiCallbackHandler(17)
        } else {
            // A fresh state is scoped to global search, with its title, results title and hint
            // taken from string resources.
            viewModel = TypeAheadState(
                SearchScope.GLOBAL_SEARCH,
                this.getString(R.string.global_search_title),
                this.getString(R.string.global_search_search_results_title),
                this.getString(R.string.global_search_hint)
            )
        }

        // Checked once here, before the counter is raised; onCreateView uses the stored result, so
        // the banner shows on each creation that passes this check.
        if (featureManager.isEinsteinSearchEnabled() && shouldShowSearchOnboarding()) {
            onboardingShownOnCreate = true
            // && evaluates left to right, so shouldShowSearchOnboarding has already run here and
            // onboardingPrefs is set.
            val prefs = onboardingPrefs!!
            var onboardingCount = prefs.preferences?.getInt("trigger_einstein_search_onboarding_dialog", 0) ?: 0
            onboardingCount++
            prefs.preferences?.edit()?.putInt("trigger_einstein_search_onboarding_dialog", onboardingCount)?.apply()

            val t = AnalyticsTracker.getInstance()

            // A JSONException only drops the analytics event; the banner still shows and the
            // counter is already raised.
            try {
                val obj = JSONObject()
                obj.put("devNameOrId", "Search Onboarding Shown")

                val pageJsonObject = SearchPayloadFactory.pageJson("native:searchview", null)
                SearchEventTagger.sendTagEvent(
                    t,
                    "click",
                    "modal",
                    "onboarding-item",
                    obj,
                    pageJsonObject,
                    JsonAttributes.tabBarJson()
                )
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Unable to package event: tagShowSearchOnboarding", e);
            }
        }

        InstrumentationLogger2.logEvent(null, "GlobalSearch", null);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binds viewModel, so onCreate must already have set it.
        val layout = DataBindingUtil.inflate<SearchTypeaheadFragmentBinding>(inflater, R.layout.search_typeahead_fragment, container, false, null)
        layout.setViewModel(viewModel)

        // The row binder gets its dependencies from the app component and shares the same
        // viewModel as the layout.
        layout.typeaheadList.setAdapter(TypeAheadRowBinder(2).also { AppComponentHolder.component().inject(it) }.also { it.model = viewModel })
        layout.typeaheadList.setBackgroundColor(chatterApp.getColor(R.color.chatter_gray_04))
        layout.d()

        searchListView = layout.root.findViewById(R.id.search_list_view)
        noResultsView = layout.root.findViewById(R.id.recent_no_results)
        recentItemsView = layout.root.findViewById(R.id.results)

        if (featureManager.isEinsteinSearchEnabled()) {
            onboardingView = layout.root.findViewById(R.id.global_search_einstein_onboarding_view)
            onboardingView?.let {
                val title = it.findViewById<TextView>(R.id.search_onboarding_header)
                val message = it.findViewById<TextView>(R.id.search_onboarding_text)
                val close = it.findViewById<ImageView>(R.id.search_onboarding_close)

                title.setText(
                    Html.fromHtml(
                        requireContext().getString(R.string.search_onboarding_header_text),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                message.setText(requireContext().getString(R.string.search_onboarding_text))
                close.setOnClickListener(RecentRecordsClickHandler2(this@SearchTypeAheadFragment, 9))
                // Uses the result of the check made in onCreate before the count was raised.
                it.visibility = if (onboardingShownOnCreate) View.VISIBLE else View.GONE
            }
        }

        return layout.root
    }

    /**
     * Cancels the callback, then finishes the loader it was given, then hands off to the base
     * class.
     */
    override fun onDestroy() {
        canceller.cancel()
        recentItemsLoader.finish()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with register in onResume. Events posted while paused are not delivered here, but
        // the latest sticky query is read on resume.
        eventBus.unregister(this)
    }

    /**
     * POSTING runs the handler on the poster's thread. onResume also calls it directly with the
     * sticky event it read.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onQueryUpdated(searchQueryEvent: SearchQueryEvent) {
        //Remove the sticky SearchQueryEvent from the eventBus
        eventBus.removeStickyEvent(SearchQueryEvent::class.java)

        // The query is applied even when there is no user, in which case only the recent-items
        // reload is skipped.
        applyQuery(0, searchQueryEvent.query)
        val searchText = searchQueryEvent.query.toString()

        // Update the recents data
        val currentUser = userProvider.currentUserAccount;
        if (currentUser != null) {
            applyQuery(0, searchText)

            val loaderArgs = Bundle()
            // Takes this.query after applyQuery, so the loader sees the term just applied.
            loaderArgs.putCharSequence("searchTerm", this.query)
            loaderArgs.putBoolean("global", true)
            recentItemsLoader.setArguments(loaderArgs)
            recentItemsLoader.load(canceller)
        } else {
            AppLogger.logError("No current user, cannot load recent items data.")
        }

        // subscribeOn and observeOn both use the main-thread scheduler, so the action runs on the
        // main thread whichever thread delivered the event.
        io.reactivex.Completable.fromAction(y_2(this, 14))
            .unsubscribeOn(Schedulers.io)
            .subscribeOn(MainThreadScheduler.getInstance())
            .observeOn(MainThreadScheduler.getInstance())
            .subscribe()
    }

    /**
     * The sticky event is read before draining, then every copy is removed, so only the latest
     * query is applied. For example, if "abc" was posted while paused, it is read, removed and
     * passed to onQueryUpdated once.
     */
    override fun onResume() {
        super.onResume()

        eventBus.register(this)

        // Search results should always use the last applied (and sticky) query
        val recentQuery = eventBus.getStickyEvent(SearchQueryEvent::class.java) as SearchQueryEvent?
        //Make sure we remove ALL traces of the SearchQueryEvent
        //the user might have flipped back and forth from the Recent View and BACK to the SearchView a lot
        while (eventBus.removeStickyEvent(SearchQueryEvent::class.java) != null) {
        }
        if (recentQuery != null) {
            onQueryUpdated(recentQuery)
        }
    }

    /**
     * Keys match the restore in onCreate; viewModel must stay Serializable for putSerializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putCharSequence("search_term_state", query)
        outState.putSerializable("search_view_model", viewModel)
        super.onSaveInstanceState(outState)
    }

    /**
     * MAIN delivers row taps on the main thread, as the launch below expects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTypeAheadObjectClick(typeAheadItemHolder: TypeAheadItemHolder) {
        val typeAheadRecord: TypeAheadItem2 = typeAheadItemHolder.item

        // Telemetry
        val mruVisibleCount: Int = viewModel.adapter.size
        // Position and count come from viewModel.adapter and are reported as strings.
        val position: Int = viewModel.adapter.indexOf(typeAheadRecord)
        // Recently viewed items (the list shown while no query is typed) and typeahead suggestions
        // send different telemetry: the first reports mruVisibleCount, the second
        // typeAheadVisibleCount and a fixed suggestion type.
        if (query.isNullOrEmpty()) {
            featureManager.isFeatureEnabledInSettings()
            val t = AnalyticsTracker.getInstance()

            val recordId: String? = typeAheadRecord.id
            try {
                val obj = JSONObject()
                obj.put("mruVisibleCount", mruVisibleCount.toString())
                obj.put("position", position.toString())
                obj.put("queryId", "null")
                obj.put("recordId", recordId)
                obj.put("suggestionType", "null")
                obj.put("searchArea", "forceSearch:mruMobileItem")
                obj.put("devNameOrId", "search-mru-item-clicked")
                SearchEventTagger.sendTagEvent(
                    t,
                    "click",
                    "search-mru-item",
                    "search-input-mobile",
                    obj,
                    null,
                    JsonAttributes.tabBarJson()
                )
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Unable to package event: tagMRUorTypeAheadRecordClick", e);
            }

        } else {
            featureManager.isFeatureEnabledInSettings()
            val t = AnalyticsTracker.getInstance()

            val recordId: String? = typeAheadRecord.id
            try {
                val obj = JSONObject()
                obj.put("position", position.toString())
                obj.put("queryId", "null")
                obj.put("recordId", recordId)
                obj.put("suggestionType", "recordSuggestionsByName")
                obj.put("typeAheadVisibleCount", mruVisibleCount.toString())
                obj.put("searchArea", "forceSearch:mruMobileItem")
                obj.put("devNameOrId", "typeahead-item-clicked")
                SearchEventTagger.sendTagEvent(
                    t,
                    "click",
                    "search-mru-item",
                    "search-input-mobile",
                    obj,
                    null,
                    JsonAttributes.tabBarJson()
                )
            } catch (e: JSONException) {
                AppLogger.logErrorWithCause("Unable to package event: tagMRUorTypeAheadRecordClick", e);
            }
        }

        val activity = getActivity()
        val recordId: String = typeAheadRecord.id
        var launchable: Launchable? = null

        // A plugin that can handle the id takes precedence. If it reports that it can but returns
        // no ScreenConfig, launchable stays null and nothing opens.
        val navigationTarget: NavigationTarget = NavigationTarget(recordId)
        if (pluginCenter.canHandle(navigationTarget)) {
            val target: ScreenConfig? =
                pluginCenter.destinationFragment(navigationTarget)
            launchable = target?.let {
                Launchable.createLaunchable(
                    it.fragment,
                    true
                )
            }
        } else {
            // The record opens as its record page, typed by the row's object when it has one.
            val objectType = (typeAheadRecord as? TypeAheadObject)?.entityName
            launchable = RecordPageNavigator().launchable(RecordDestination(null, NavigationTarget(recordId, objectType)), false)
        }

        if (launchable != null) {
            // Subscribing starts the launch; its result is not observed.
            launchable.launchAsync(activity).subscribe()
        }
    }
}

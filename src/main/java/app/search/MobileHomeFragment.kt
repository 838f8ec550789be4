/*
 * Shows the list views of one object, whose API name newInstance stores under KEY. onViewCreated
 * registers the fragment with dataManager and asks for the cached list. Each result reaches
 * initList, which either replaces items or appends a page, then addItems pushes items to
 * pagingSection and mirrors them into listController.original. Pull-to-refresh calls fetchItems,
 * which asks the network when connected and otherwise reloads the cache, adding a placeholder row.
 * PaginationScrollListener shares isLoading, nextPage, items and loadingItem with this class to
 * request further pages of 15, and registration in onViewCreated is undone in onDestroyView.
 */
package app.search

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.branding2.EventFactory
import app.cache.source.DataSource3
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import app.di3.AuraAppHolder
import app.di3.ComponentBootstrap
import app.encoding2.ToStringHelper
import app.calendar.ui.MultiTypeItem
import app.home.assets.ClientLazyInit
import app.listdata.AllListParameters
import app.listdata.AllListResult
import app.listdata.AllListViewSource
import app.search2.SearchController
import app.search2.SearchEditorActionListener
import app.search2.SearchTextWatcher
import app.search2.SectionRefresher
import com.salesforce.android.common.ui.EditTextWithSearchIconView
import com.salesforce.android.common.ui.LaserProgressBar
import com.salesforce.core.settings.FeatureManager
import com.salesforce.nitro.data.model.AllListContainer
import app.outcome.Outcome as DataEvent
import com.salesforce.util.NetworkUtils
import com.xwray.groupie.Group
import com.xwray.groupie.f_2
import com.xwray.groupie.g_2
import com.xwray.groupie.m_2
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import io.reactivex.disposables.CompositeDisposable
import listitems.AvatarItem
import listitems.NoOpBindingItem
import navigation.NavigationItemClickListener
import org.greenrobot.eventbus.EventBus
import app.search.IncludedLayouts

class MobileHomeFragment : Fragment() {
    /**
     * Set in onCreateView; initList and the scroll listener read it, so results must not arrive
     * before the view exists.
     */
    lateinit var refreshLayout: SwipeRefreshLayout
    @JvmField
    var nextPage = 0
    @JvmField
    var isLoading = false
    private val eventBus: EventBus =
        ComponentBootstrap.component.bus()
    private val featureManager: FeatureManager = AuraAppHolder.component().feature()
    val appContext: Context = AuraAppHolder.component().app()

    lateinit var searchViewUpdate: IncludedLayouts
    private val adapter = g_2()
    @JvmField
    val pagingSection = m_2()

    @JvmField
    val items = mutableListOf<Group>()
    /**
     * Starts in cache mode and delivers AllListResult events loaded through AllListViewSource.
     */
    @JvmField
    val dataManager: RequestCoordinator = DataSourceBuilder(true).run {
        setRequestType(DataSource3.Cache)
        listenFor(AllListResult())
        dataSource = AllListViewSource()
        build()
    }

    /**
     * The controller gets a copy of items, which is still empty at construction, while
     * SectionRefresher shares the live list; addItems keeps listController.original in step.
     */
    @JvmField
    val listController = SearchController(
        items.toMutableList(),
        dataManager,
        SectionRefresher(items, pagingSection)
    )

    lateinit var scrollListener: PaginationScrollListener
    private val disposables =
        CompositeDisposable()
    @JvmField
    val loadingItem = NoOpBindingItem()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter.a(pagingSection)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.global_list_view, container, false)
        refreshLayout = view.findViewById(R.id.pull_to_refresh)
        // Refreshing stays on until initList clears it.
        refreshLayout.setOnRefreshListener { fetchItems() }

        val layoutManager = LinearLayoutManager(getContext())
        val recyclerView = view.findViewById<RecyclerView>(R.id.global_list_recycler_view)
        recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this@MobileHomeFragment.adapter
            this.itemAnimator = null
        }
        adapter.b = NavigationItemClickListener(0)

        scrollListener = PaginationScrollListener(this, layoutManager)
        recyclerView.addOnScrollListener(scrollListener)

        // The toolbar title event is posted only when offline use is allowed.
        if (featureManager.isOfflineAllowed()) {
            val title = getContext()?.getString(R.string.mall_list_toolbar_label)
            val builder = EventFactory.builder()
            builder.title = title
            eventBus.post(builder.build())
        }

        val entityName = arguments?.getString(KEY)
        // The !! throws when the fragment was not built through newInstance, since KEY is then
        // missing.
        searchViewUpdate = IncludedLayouts(view, entityName!!)
        val searchHolder = searchViewUpdate
        searchHolder.root.findViewById<EditTextWithSearchIconView>(R.id.header_search_edit_text)
            .setOnFocusChangeListener { _, hasFocus -> if (hasFocus) searchHolder.activateSearch() }
        // The controller and its list wrapper must share one binding, so both see the same search
        // state.
        listController.binding = searchViewUpdate
        listController.listWrapper.binding = searchViewUpdate

        // horizon one changes
        val controllerFeatures = listController.featureManager
        // Both flags must be on; otherwise the field is not made visible here and no editor or
        // text listener is attached.
        if (controllerFeatures.flagService.value("newObjectHome") &&
            controllerFeatures.flagService.value("horizonOneObjectHomeSearch228")
        ) {
            searchViewUpdate.root.findViewById<EditTextWithSearchIconView>(R.id.header_search_edit_text)
                .visibility = View.VISIBLE
            searchViewUpdate.root.findViewById<View>(R.id.search_left_divider)
                .visibility = View.VISIBLE

            val cancelSearchBtn =
                searchViewUpdate.root.findViewById<View>(R.id.header_search_cancel)
            val searchField =
                searchViewUpdate.root.findViewById<EditTextWithSearchIconView>(R.id.header_search_edit_text)
            // Cancel clears the typed text before resetting the search holder; the safe calls skip
            // views the layout lacks.
            cancelSearchBtn?.setOnClickListener {
                searchField?.text?.clear()
                searchHolder.reset()
            }

            searchViewUpdate.root.findViewById<EditTextWithSearchIconView>(R.id.header_search_edit_text)
                .setOnEditorActionListener(
                    SearchEditorActionListener()
                )
            val textListener = SearchTextWatcher(
                listController,
                layoutManager,
                entityName
            )
            searchViewUpdate.root.findViewById<EditTextWithSearchIconView>(R.id.header_search_edit_text)
                .addTextChangedListener(textListener)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
        // Results come on the io scheduler and go to initList; the second callback only hides the
        // laser progress bar.
        dataManager.register(this, scheduler, { initList(it as DataEvent) }) {
            LaserProgressBar.setLaserVisibility(activity, false)
        }
        // The first load reads the cache with the progress bar shown; initList hides it again.
        arguments?.getString(KEY)?.let { apiName ->
            LaserProgressBar.setLaserVisibility(activity, true)
            dataManager.enqueueRequest(AllListParameters(apiName), DataSource3.Cache)
        }
    }

    override fun onDestroyView() {
        // Undoes the registration from onViewCreated so no result reaches initList after the view
        // is gone.
        dataManager.unregister(this)
        super.onDestroyView()
    }

    override fun onStop() {
        // Clearing isLoading lets paging resume when the fragment returns, and the MRU selection
        // and search binding are reset with it.
        disposables.clear()
        isLoading = false
        listController.setMruSelected(false)
        listController.binding?.reset()
        LaserProgressBar.setLaserVisibility(getContext() as Activity?, false)
        super.onStop()
    }

    /**
     * Appends data, then rebuilds listController.original from the full list: with 15 items and 15
     * new ones, both hold 30.
     */
    fun addItems(data: List<Group>) {
        this.items.addAll(data)
        pagingSection.o(this.items)
        listController.original.clear()
        listController.original.addAll(this.items)
    }

    /**
     * Uses the fragment's context, so it must run while attached.
     */
    fun fetchItems() {
        val networkStatus =
            (getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        if (!NetworkUtils.isConnected(networkStatus)) {
            loadCachedItems()
            val groups = adapter.a
            // When f_2.b of the adapter's groups is 0, or it is 1 and f_2.a(0, groups) is not an
            // AvatarItem, items is replaced by a single placeholder row.
            if ((f_2.b(groups) == 0) ||
                ((f_2.b(groups) == 1) && (f_2.a(0, groups) !is AvatarItem))
            ) {
                val data = mutableListOf<Group>(MultiTypeItem(ClientLazyInit(this, 4)))
                items.clear()
                addItems(data)
            }
        } else {
            val dataApiName = arguments?.getString(KEY)
            dataApiName?.let {
                // Online refresh asks the network for the list with no page size or offset.
                dataManager.enqueueRequest(AllListParameters(it), DataSource3.Network)
            }
        }
    }

    fun loadCachedItems() {
        // Runs the enqueue on the scheduler from AndroidSchedulers.mainThread(). Its completion is not observed here.
        io.reactivex.Observable.fromCallable {
            val apiName = arguments?.getString(KEY)
            if (apiName != null) {
                dataManager.enqueueRequest(AllListParameters(apiName), DataSource3.Cache)
            }
        }
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe()
    }

    // Handles a list data event delivered by the data manager.
    private fun initList(event: DataEvent) {
        // Clearing isLoading lets PaginationScrollListener request the next page.
        isLoading = false
        refreshLayout.isRefreshing = false
        LaserProgressBar.setLaserVisibility(activity, false)
        // A null container or list ends here after the indicators are cleared, leaving items as
        // they were.
        val listviews = (event.data as AllListContainer?)?.listviews ?: return
        // A page the scroll listener asked for (its loading row shows) is appended; any other
        // load replaces the list. A full page of 15 leaves the offset of the next one.
        if (!items.remove(loadingItem)) {
            items.clear()
        }
        val icon = IconDrawables.getDrawable(appContext, UtilityIcon.UtilityList,
            appContext.resources.getDimensionPixelSize(R.dimen.background_task_size), appContext.getColor(R.color.background_task_color))
        val apiName = arguments?.getString(KEY)
        addItems(listviews.map { AvatarItem(it, icon, apiName) })
        // Starting empty, a first load of 15 gives items.size 15 and nextPage 15; a further page
        // of 15 makes it 30; a later page of 7 sets 0 and stops paging.
        nextPage = if (listviews.size < 15) 0 else items.size
    }

    companion object {
        /**
         * Argument key holding the object's API name; every read of the name in the fragment and
         * the scroll listener uses it.
         */
        const val KEY = "com.salesforce.objecthome.AllListsFragment.API_NAME"

        /** The all-lists page of the object with this API name, read back under [KEY]. */
        @JvmStatic
        fun newInstance(apiName: String): MobileHomeFragment = MobileHomeFragment().apply {
            arguments = Bundle().apply { putString(KEY, apiName) }
        }
    }
}

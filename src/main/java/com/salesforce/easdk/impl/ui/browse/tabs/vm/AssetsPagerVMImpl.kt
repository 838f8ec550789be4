/*
 * Builds and tracks the asset tabs of a browse pager, shaped by the haveAccessToEaAsset and
 * haveAccessToOaAsset flags and by whether the pager opens at the root or inside one folder. Tabs
 * are produced only when a sticky NetworkClientReadyEvent reaches onNetworkClientReady on the main
 * thread, through the event bus registered at construction and released in onCleared. Tab
 * selection clamps the index, publishes a title string resource and reports the tab label to
 * tabSummary. Scope and query changes reach their LiveData only when the new value differs from
 * the current one.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import assets.browse.AllAssetsTab
import assets.browse.AppsCategory
import assets.browse.AssetCategory
import assets.browse.DashboardsTab
import assets.browse.DatasetsCategory
import assets.browse.FoldersTab
import assets.browse.LensesCategory
import assets.browse.ReportsCategory
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs
import app.events2.Placeholder3 as NetworkClientReadyEvent
import app.events2.registerIfNotRegistered as registerSafely
import app.events2.unregisterIfRegistered as unregisterSafely
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.assets.nav.AssetsPagerFragmentArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssetsPagerVMImpl(
    private val args: AssetsPagerFragmentArgs,
    internal val uiPrefsProvider: () -> AnalyticsUIPrefs,
    private val eventBus: EventBus,
    internal val tabSummary: BrowseTabSummary,
) : AssetsPagerVM() {
    /**
     * True when no folder id was passed, meaning the pager opens at the root; only then does
     * onNetworkClientReady restore a starting tab index.
     */
    val isScopeUnset = args.folderId == null

    private val tabsLazy = lazy { MutableLiveData<List<AssetCategory>>() }

    /**
     * Seeded with selectedIndex on first read; if that first read happens inside the selectedIndex
     * observer, the property already holds the new value, so the LiveData starts with it and is
     * then set to the same value again.
     */
    private val selectionLazy = lazy { MutableLiveData(selectedIndex) }

    // Every change of the selected index is mirrored into selectionLiveData.
    override var selectedIndex: Int by Delegates.observable(0) { _, _, newValue ->
        selectionLiveData.value = newValue
    }
        /**
         * Only selectTab and onNetworkClientReady change the index, and each change flows to
         * selectionLiveData through the observer above.
         */
        private set
    override val queryLiveData = MutableLiveData<String?>()
    override val titleLiveData = MutableLiveData<Int>()
    /**
     * Starts as null because queryLiveData has no value yet; setQuery compares against this copy
     * rather than the LiveData, whose write happens inside a launched coroutine.
     */
    internal var currentQuery = queryLiveData.value

    /**
     * Initial scope is parsed from the navigation argument and can be null if the parse yields
     * nothing.
     */
    private val scopeLazy = lazy { MutableLiveData<AssetsQueryScope?>(AssetsQueryScope.safeValueOf(args.scope)) }

    override val scopeLiveData: MutableLiveData<AssetsQueryScope?>
        get() = scopeState
    override val tabs: MutableLiveData<List<AssetCategory>>
        get() = tabsLiveData

    override val selectionLiveData: MutableLiveData<Int>
        get() = selectionLazy.value

    private val scopeState: MutableLiveData<AssetsQueryScope?>
        get() = scopeLazy.value

    private val tabsLiveData: MutableLiveData<List<AssetCategory>>
        get() = tabsLazy.value

    /**
     * Registration sits after every property, so a sticky event that EventBus delivers while
     * register runs already finds args, uiPrefsProvider and the tab holder initialised.
     */
    init {
        eventBus.registerSafely(this)
    }

    override fun selectTab(index: Int) {
        val liveDataValue = tabsLiveData
        liveDataValue.value?.let {
            if (it.isNotEmpty()) {
                // Out-of-range indexes are clamped to the current list, e.g. index 9 on a 4-tab
                // list selects 3 and -1 selects 0; a null or empty list leaves selection, title
                // and summary untouched.
                selectedIndex = index.coerceIn(it.indices)
                val item = it[selectedIndex]
                // Each tab class maps to its own title resource; any other AssetCategory subtype
                // throws instead of showing a wrong title.
                val titleResId = when (item) {
                    is AllAssetsTab -> R.string.asset_category_label_all
                    is DashboardsTab -> R.string.asset_category_label_dashboards
                    is ReportsCategory -> R.string.asset_category_label_reports
                    is LensesCategory -> R.string.asset_category_label_lenses
                    is DatasetsCategory -> R.string.asset_category_label_datasets
                    is AppsCategory -> R.string.asset_category_label_apps
                    is FoldersTab -> R.string.asset_category_label_folders
                    else -> throw IllegalArgumentException("Unknown assets tab $item")
                }
                titleLiveData.value = titleResId
                // The summary receives the label of the tab actually selected after clamping, not
                // the requested index.
                tabSummary.onTabSelected(item.tabLabel)
            }
        }
    }

    /**
     * Returns true only when the scope changed, so callers can skip reloading; selecting the
     * current scope again returns false and does not notify observers.
     */
    override fun selectScope(scope: AssetsQueryScope): Boolean {
        val old = scopeState.value
        if (scope == old) return false
        scopeState.value = scope
        return true
    }

    override fun setQuery(input: String) {
        if (currentQuery == input) {
            return
        }
        // Updated synchronously, so a repeat call with the same text returns early even before the
        // coroutine below has written the LiveData.
        currentQuery = input
        // viewModelScope runs on the main dispatcher, so the value is set on the main thread, and
        // the job is cancelled together with the ViewModel.
        viewModelScope.launch {
            queryLiveData.value = input
        }
    }

    override fun onCleared() {
        // Balances the registration in init so the bus no longer holds this instance after it is
        // cleared.
        eventBus.unregisterSafely(this)
        super.onCleared()
    }
    /**
     * Sticky, so the latest ready event is received even if it was posted before this view model
     * registered; MAIN mode is needed because the handler writes LiveData values directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNetworkClientReady(event: NetworkClientReadyEvent) {
        val uiPrefs = uiPrefsProvider()
        val haveEaAsset = uiPrefs.haveAccessToEaAsset
        val haveOaAsset = uiPrefs.haveAccessToOaAsset
        if (isScopeUnset) {
            // Scope ordinals 0 and 1 always start on the first tab, while ordinal 2 or a null
            // parse resumes lastViewedHomeTab; this index is set before the tabs are published, so
            // selection observers fire first.
            selectedIndex = when (AssetsQueryScope.safeValueOf(args.scope)?.ordinal) {
                null -> uiPrefs.lastViewedHomeTab
                0, 1 -> 0
                2 -> uiPrefs.lastViewedHomeTab
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Root tabs are built when either folder id or label is missing. With both flags there are
        // seven tabs: All, Dashboards (both dashboard types), Reports, Lenses, Datasets, Apps,
        // Folders; EA only gives five (All, Dashboards, Lenses, Datasets, Apps); OA only gives
        // four (All, Dashboards, Reports, Folders).
        tabsLiveData.value = if (args.folderId == null || args.folderLabel == null) {
            val allTypes = buildSet {
                if (haveEaAsset) {
                    add(AssetType.Dashboard)
                    add(AssetType.Lens)
                    add(AssetType.Dataset)
                    add(AssetType.Folder)
                }
                if (haveOaAsset) {
                    add(AssetType.LightningDashboard)
                    add(AssetType.Report)
                    add(AssetType.OADashboardFolder)
                    add(AssetType.OAReportFolder)
                }
            }
            // With neither flag the set is empty; this is logged rather than thrown, and the list
            // still holds one All tab with no types.
            if (allTypes.isEmpty()) {
                ErrorLogger.logError(
                    IllegalStateException("No supported asset types at all"),
                    AssetCategory.Companion,
                    "generateTabsForRoot"
                )
            }
            buildList {
                // The All tab is always added first, so at the root index 0 always refers to it.
                add(AllAssetsTab(null, allTypes, null))
                if (haveEaAsset && haveOaAsset) {
                    add(DashboardsTab(null, setOf(AssetType.Dashboard, AssetType.LightningDashboard), null))
                } else if (haveEaAsset) {
                    add(DashboardsTab(null, setOf(AssetType.Dashboard), null))
                } else if (haveOaAsset) {
                    add(DashboardsTab(null, setOf(AssetType.LightningDashboard), null))
                }
                if (haveOaAsset) {
                    add(ReportsCategory(null, null))
                }
                if (haveEaAsset) {
                    add(LensesCategory(null, null))
                    add(DatasetsCategory(null, null))
                    add(AppsCategory())
                }
                if (haveOaAsset) {
                    add(FoldersTab(null, setOf(AssetType.OADashboardFolder, AssetType.OAReportFolder), null))
                }
            }
        } else {
            val folderId = args.folderId
            val folderLabel = args.folderLabel
            val folderAssetType = AssetType.safeValueOf(args.folderType)
            // Inside a folder, the tabs depend on the folder type and its access flag. A missing
            // flag is logged and yields an empty list, which turns selectTab into a no-op. Any
            // other type, including a null parse result, throws.
            when (folderAssetType) {
                AssetType.Folder -> if (haveEaAsset) {
                    buildList {
                        // This All tab covers dashboards, lenses and datasets only; unlike the
                        // root version it has no Folder type and no Apps tab follows.
                        add(AllAssetsTab(folderId, setOf(AssetType.Dashboard, AssetType.Lens, AssetType.Dataset), folderLabel))
                        add(DashboardsTab(folderId, setOf(AssetType.Dashboard), folderLabel))
                        add(LensesCategory(folderId, folderLabel))
                        add(DatasetsCategory(folderId, folderLabel))
                    }
                } else {
                    ErrorLogger.logError(
                        IllegalStateException("No access to EA assets"),
                        AssetCategory.Companion,
                        "generateTabsForApp"
                    )
                    emptyList()
                }

                AssetType.OAReportFolder -> if (haveOaAsset) {
                    buildList {
                        add(AllAssetsTab(folderId, setOf(AssetType.OAReportFolder, AssetType.Report), folderLabel))
                        add(ReportsCategory(folderId, folderLabel))
                        // The Folders tab here lists only nested report folders, matching the
                        // parent folder's kind.
                        add(FoldersTab(folderId, setOf(AssetType.OAReportFolder), folderLabel))
                    }
                } else {
                    ErrorLogger.logError(
                        IllegalStateException("No access to OA assets"),
                        AssetCategory.Companion,
                        "generateTabsForOAReportFolder"
                    )
                    emptyList()
                }

                AssetType.OADashboardFolder -> if (haveOaAsset) {
                    buildList {
                        add(AllAssetsTab(folderId, setOf(AssetType.OADashboardFolder, AssetType.LightningDashboard), folderLabel))
                        add(DashboardsTab(folderId, setOf(AssetType.LightningDashboard), folderLabel))
                        // The Folders tab here lists only nested dashboard folders, matching the
                        // parent folder's kind.
                        add(FoldersTab(folderId, setOf(AssetType.OADashboardFolder), folderLabel))
                    }
                } else {
                    ErrorLogger.logError(
                        IllegalStateException("No access to OA assets"),
                        AssetCategory.Companion,
                        "generateTabsForOADashboardFolder"
                    )
                    emptyList()
                }

                else -> throw IllegalArgumentException("Expects an folder type")
            }
        }
    }
}

/*
 * Turns SDK event-bus events into navigation for HomeFragment. Folder, browse and collection
 * events navigate within the fragment's own graph through generated directions. Dashboard,
 * dataset, lens and OA events are handed to EaSdkManager's navigation provider. A collection title
 * event only updates the fragment's sharedViewModelStore. HomeFragment registers this object in
 * onStart and unregisters it in onStop, so events are handled only while the fragment is started.
 */
package app.home.navigation

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import app.analytics.AssetsQueryHolder
import app.analytics.LaunchEntry
import app.events2.FolderLaunchRequested
import app.events2.LensLaunchFromDatasetRequested
import app.events2.LensLaunchRequested
import app.events2.OADashboardLaunchRequested
import app.events2.OAReportLaunchRequested
import app.events2.TitleHolder
import app.navigation3.BrowseDirections
import app.navigation3.ToCollectionsDirections
import app.navigation3.ToFolderDirections
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NavigationEventListener(
    val fragment: HomeFragment
) {
    /**
     * With no thread mode given, EventBus runs this on the posting thread, and LiveData.setValue
     * requires the main thread, so TitleHolder must be posted from the main thread.
     */
    @Subscribe
    fun onCollectionTitle(event: TitleHolder) {
        fragment.sharedViewModelStore.value = event.title
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDashboardEvent(event: DashboardLaunchData) {
        // No state and no page: the empty strings DashboardPresenter also passes for "none".
        EaSdkManager.getNavigationProvider().openDashboard(
            event.dashboardId,
            event.entryPoint,
            "",
            "",
            event.savedViewId
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDatasetEvent(event: LensLaunchFromDatasetRequested) {
        EaSdkManager.getNavigationProvider().openDataset(event.datasetId, event.entryPoint, event.label)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFolderEvent(event: FolderLaunchRequested) {
        // folderType is passed by its enum name, in the same way as the query scope in
        // onNavigateToBrowse.
        fragment.getNavController().navigate(
            ToFolderDirections(
                event.folderId, event.folderLabel, event.folderType.name
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensEvent(event: LensLaunchRequested) {
        EaSdkManager.getNavigationProvider().openLens(event.lensId, event.entryPoint, event.lensLabel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToBrowse(event: AssetsQueryHolder) {
        fragment.getNavController().navigate(BrowseDirections(event.scope.name))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToCollections(event: LaunchEntry) {
        // The LaunchEntry that HomeFragment.onStart posts for a collection id arrives here.
        fragment.getNavController().navigate(
            ToCollectionsDirections(
                event.label,
                event.entryPoint
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOADashboardEvent(event: OADashboardLaunchRequested) {
        EaSdkManager.getNavigationProvider().openOADashboard(event.dashboardId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOAReportEvent(event: OAReportLaunchRequested) {
        EaSdkManager.getNavigationProvider().openOAReport(event.reportId)
    }
}

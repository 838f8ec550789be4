/*
 * Handles user actions from the sections of the analytics home screen. launchAsset turns a tapped
 * item into a launch event, chosen by asset type and posted on the tracker's event bus, and then
 * reports the open to the fragment's view model. The other methods pass section actions to that
 * view model, or build a context menu whose actions are HomeItemActionHandler instances with
 * variants 3 to 6.
 */
package app.analytics

import android.view.View

import app.events2.FolderLaunchRequested
import app.events2.LensLaunchFromDatasetRequested
import app.events2.LensLaunchRequested
import app.events2.OADashboardLaunchRequested
import app.events2.OAReportLaunchRequested
import app.telemetry.TelemetryTracker

import browse.home.HomeItemContextMenu

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeAssetsCallback
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment

import org.greenrobot.eventbus.EventBus

class HomeAssetsCallbackImpl(val fragment: AnalyticsHomeFragment) : AnalyticsHomeAssetsCallback {
    override fun launchAsset(sectionName: HomeSection, asset: HomeListItem, assetWidgetPosition: Int) {
        // The section decides the label given to the tracker. The tracker's label, read back
        // below, is the entry point for dashboards, lenses and datasets.
        val label =
            when (sectionName) {
                HomeSection.Recent -> "Home - Recents"
                HomeSection.Favorite -> "Home - Favorites"
                HomeSection.PinnedCollection -> "Home - Pinned Collection"
            }

        val tracker = TelemetryTracker(label, 2)
        // The event bus and the label are both read back from the tracker through casts, so a
        // value of another type would throw ClassCastException here.
        val eventBus = tracker.eventBus as EventBus
        val entryPoint = tracker.label as String
        when(asset.assetType) {
            // Recipe, folder and pinboard items all open through the same folder launch event,
            // which also carries the asset type.
            AssetType.Recipe,
            AssetType.Folder,
            AssetType.PinBoard -> eventBus.post(FolderLaunchRequested(asset.assetId, asset.title, asset.assetType))
            // An item without a savedViewId is launched with an empty string in its place.
            AssetType.Dashboard -> eventBus.post(DashboardLaunchData(asset.assetId, tracker.label as String, asset.title, savedViewId = asset.savedViewId ?: ""))
            AssetType.Lens -> eventBus.post(LensLaunchRequested(asset.assetId, asset.title, entryPoint))
            AssetType.Dataset -> eventBus.post(LensLaunchFromDatasetRequested(asset.assetId, asset.title, entryPoint))
            AssetType.Report -> eventBus.post(OAReportLaunchRequested(asset.assetId))
            AssetType.LightningDashboard -> eventBus.post(OADashboardLaunchRequested(asset.assetId))
            else -> {
                // Any other asset type posts nothing and returns early, so onAssetOpened is not
                // called for it.
                m8_2.e(UnsupportedOperationException("Unexpected asset type in collection ${asset.assetType}"), tracker, "launchHomeItem")
                return
            }
        }
        // Only recent items report their widget position. Favorites and pinned collection items
        // report -1 instead.
        if(sectionName == HomeSection.Recent) fragment.viewModel.onAssetOpened(asset.assetType, assetWidgetPosition)
        else fragment.viewModel.onAssetOpened(asset.assetType, -1)
    }

    override fun launchCollection(collectionId: String) {
        fragment.viewModel.openPinnedCollection(collectionId)
    }

    override fun openContextMenu(anchor: View, asset: HomeListItem) {
        // The variant of each HomeItemActionHandler selects its action: 3 navigates to collection
        // selection, 4 removes the item from its collection, 5 favorites the asset and 6
        // unfavorites it. The casts hold because the handler always returns Unit.
        HomeItemContextMenu(
            asset,
            actionAddToCollection = HomeItemActionHandler(fragment, 3) as (HomeListItem) -> Unit,
            actionRemoveFromCollection = HomeItemActionHandler(fragment, 4) as (HomeListItem) -> Unit,
            actionAddToFavorites = HomeItemActionHandler(fragment, 5) as (HomeListItem) -> Unit,
            actionRemoveFromFavorites = HomeItemActionHandler(fragment, 6) as (HomeListItem) -> Unit
        ).createPopupMenu(anchor).show()
    }

    override fun viewAll(sectionName: HomeSection) {
        when(sectionName) {
            HomeSection.Recent -> fragment.viewModel.viewAll(AssetsQueryScope.Recents)
            HomeSection.Favorite -> fragment.viewModel.viewAll(AssetsQueryScope.Favorites)
            // Unlike launchCollection, viewing all pinned collections passes null instead of a
            // collection id.
            HomeSection.PinnedCollection -> fragment.viewModel.openPinnedCollection(null)
        }
    }
}

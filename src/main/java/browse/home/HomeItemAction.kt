/*
 * Turns a tap on a home list item into an action chosen by the kind fixed at construction. Kind 0
 * opens the asset: it names the screen from the pager's current query scope, records a browse or
 * open count on the tab summary, and posts a launch event on the shared event bus. Kind 1
 * navigates to the collection selection destination with the item's id and type. Kind 2 asks the
 * list view model to open the asset, and every other kind toggles its favorite state.
 */
package browse.home

import androidx.navigation.fragment.findNavController
import app.adapter.DelegateAdapter
import app.events2.FolderLaunchRequested
import app.events2.LensLaunchFromDatasetRequested
import app.events2.LensLaunchRequested
import app.events2.OADashboardLaunchRequested
import app.events2.OAReportLaunchRequested
import app.factory.ViewType
import app.ui.callbacks.SelectCollectionFragmentArgs
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.network.AssetsQueryScope
import org.greenrobot.eventbus.EventBus

/**
 * kind is not checked at construction; any value other than 0, 1 or 2 falls through to the
 * favorite toggle.
 */
class HomeItemAction(val fragment: HomeListFragment, val kind: Int) : (HomeListItem) -> Unit {

    override fun invoke(item: HomeListItem) {

        when (kind) {

            0 -> {

                // LiveData.value is null until the pager sets a scope, and that case gets the same
                // label as Browse, so screenName is never null.
                val screenName = when (fragment.assetsPagerViewModel.scopeLiveData.value) {
                    AssetsQueryScope.Browse -> "Browse - All Items"
                    AssetsQueryScope.Recents -> "Browse - Recents"
                    AssetsQueryScope.Favorites -> "Browse - Favorites"
                    null -> "Browse - All Items"
                }

                val bus: EventBus = EaSdkManager.eventBus
                val analyticsSummary: BrowseTabSummary = EaSdkManager.eventProvider(ViewType.CRMA).provideTabSummary()
                // The bus and summary are fetched from EaSdkManager on every tap; launcher is only
                // passed to the error report in the folder branch.
                val launcher = DelegateAdapter(bus, analyticsSummary, screenName)

                // Asset types with no branch here throw IllegalArgumentException, so a new
                // AssetType needs a branch before such items can be tapped.
                when (item.assetType) {

                    AssetType.Folder, AssetType.OAReportFolder, AssetType.OADashboardFolder, AssetType.Application, AssetType.SharedFolder -> {

                        // Only the folder-like types reach here, so the fallback branch never
                        // runs; it only keeps the when exhaustive.
                        when (item.assetType) {
                            AssetType.Application -> analyticsSummary.onBrowsedApp()
                            AssetType.Folder, AssetType.OAReportFolder, AssetType.OADashboardFolder, AssetType.SharedFolder -> analyticsSummary.onBrowsedFolder()
                            else -> m8_2.e(IllegalArgumentException("Not a folder"), launcher, "launchFolder")
                        }

                        // The folder event is posted after the analytics call and carries the
                        // asset type, so one event type serves all five folder-like types.
                        bus.post(FolderLaunchRequested(item.assetId, item.title, item.assetType))

                    }

                    // Every openable asset records onOpenedAsset before posting; dashboard, lens
                    // and dataset events also carry screenName, while report and Lightning
                    // dashboard events carry only the id.
                    AssetType.Dashboard -> {
                        analyticsSummary.onOpenedAsset()
                        bus.post(DashboardLaunchData(item.assetId, screenName, item.title))
                    }

                    AssetType.Lens -> {
                        analyticsSummary.onOpenedAsset()
                        bus.post(LensLaunchRequested(item.assetId, item.title, screenName))
                    }

                    AssetType.Dataset -> {
                        analyticsSummary.onOpenedAsset()
                        bus.post(LensLaunchFromDatasetRequested(item.assetId, item.title, screenName))
                    }

                    AssetType.Report -> {
                        analyticsSummary.onOpenedAsset()
                        bus.post(OAReportLaunchRequested(item.assetId))

                    }

                    AssetType.LightningDashboard -> {
                        analyticsSummary.onOpenedAsset()
                        bus.post(OADashboardLaunchRequested(item.assetId))

                    }

                    else -> throw IllegalArgumentException("Invalid asset type")

                }

            }

            1 -> {

                val args = SelectCollectionFragmentArgs.Builder(item.assetId, item.assetType).build()

                // The item's id and type reach the destination as a bundle built by
                // SelectCollectionFragmentArgs, with no NavOptions.
                fragment.findNavController().navigate(R.id.collectionSelection, args.toBundle(), null)

            }

            2 -> {

                fragment.homeListViewModel.openAsset(item.assetId)

            }

            else -> {

                // Kind 3, which the fragment uses for unfavoriteAction, ends up here, as does any
                // unmatched kind.
                fragment.homeListViewModel.toggleFavorite(item.assetId)

            }

        }

    }

}

/*
 * Opens the asset tapped on a collection card through the SDK navigation provider. It first marks
 * the owning summary's analytics as having accessed an asset, then branches on the asset type to
 * pick which navigation call to make. Dashboards, lenses and datasets are opened under the fixed
 * source label "Acme Mobile Home", while reports and Lightning dashboards are opened by id alone.
 */
package app.collection.card

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.collection.card.view.MobileHomeCollectionCardView

/**
 * Launches the asset chosen on the collection card.
 */
class AssetLaunchCallback(private val owner: app.collection.card.LifecycleCollectionSummary) :
        MobileHomeCollectionCardView.Callback {
    override fun launchAsset(asset: HomeListItem) {
        // The analytics summary is null while the card is detached or paused, so no access is
        // recorded then, but navigation still goes ahead.
        owner.analyticsSummary?.hasAccessedAsset()

        val navProvider = EaSdkManager.getNavigationProvider()
        // A type outside these five opens nothing; an UnsupportedOperationException naming the
        // type is passed to m8_2.e instead of being thrown.
        when (asset.assetType) {
            AssetType.Dashboard ->
                navProvider.openDashboard(
                    asset.assetId,
                    "Acme Mobile Home",
                    "", "",
                    asset.savedViewId ?: ""
                )
            AssetType.Lens ->
                navProvider.openLens(asset.assetId, "Acme Mobile Home", asset.title)
            AssetType.Dataset ->
                navProvider.openDataset(asset.assetId, "Acme Mobile Home", asset.title)
            AssetType.Report -> navProvider.openOAReport(asset.assetId)
            AssetType.LightningDashboard -> navProvider.openOADashboard(asset.assetId)
            else ->
                m8_2.e(
                    UnsupportedOperationException("Unexpected asset type ${asset.assetType}"), this, "launchAsset")
        }
    }
}

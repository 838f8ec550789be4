package app.collection.ui

import android.net.Uri
import app.events2.LensLaunchRequested
import app.events2.OADashboardLaunchRequested
import app.events2.OAReportLaunchRequested
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.util.DeepLinkHelper
import org.greenrobot.eventbus.EventBus

/**
 * Routes a [CollectionItem] to the event that launches its asset, posted on
 * the EA SDK event bus. Unsupported asset types are logged and dropped.
 */
internal class AssetLauncher(private val entryPoint: String) {

    /**
     * Fetched once when the launcher is built; every launch from this instance posts to that same
     * bus.
     */
    private val eventBus: EventBus = EaSdkManager.eventBus

    /** The name the collection screens call [launchAsset] by. */
    fun launch(asset: CollectionItem): Boolean = launchAsset(asset)

    /** Returns `true` when an event was actually posted. */
    fun launchAsset(asset: CollectionItem): Boolean {
        // Branches are keyed by the position of the asset type in AssetType.
        when (asset.assetType.ordinal) {
            // Each branch returns true right after posting; only the missing-bundle branch and
            // else return false.
            1 -> {
                eventBus.post(
                    DashboardLaunchData(
                        dashboardId = asset.id,
                        entryPoint = entryPoint,
                        dashboardLabel = asset.label,
                    ),
                )
                return true
            }

            2 -> {
                eventBus.post(LensLaunchRequested(asset.id, asset.label, entryPoint))
                return true
            }

            4 -> {
                // The asset URL is a deep link whose bundle carries the dashboard id.
                val deepLink = asset.url
                // Null when the item has no URL or the parsed URI yields no dashboard bundle.
                val dashboardBundle = deepLink
                    ?.let { Uri.parse(it) }
                    ?.let { uri -> DeepLinkHelper.getDashboardBundleFromUri(uri) }
                if (dashboardBundle == null) {
                    // Logged and reported as not launched; no event is posted.
                    m8_2.e(IllegalStateException("Missing dashboard id"), this, "launchAsset")
                    return false
                }
                // The dashboard id comes from the deep link, while the item's own id is passed as
                // savedViewId (the item is a DashboardSavedView).
                eventBus.post(
                    DashboardLaunchData(
                        dashboardId = DashboardLaunchData.fromBundle(dashboardBundle).dashboardId,
                        entryPoint = entryPoint,
                        dashboardLabel = asset.label,
                        savedViewId = asset.id,
                    ),
                )
                return true
            }

            5 -> {
                eventBus.post(OAReportLaunchRequested(asset.id))
                return true
            }

            6 -> {
                eventBus.post(OADashboardLaunchRequested(asset.id))
                return true
            }

            else -> {
                // Covers every ordinal not matched above, including any types added to AssetType
                // later.
                val message =
                    "Unexpected asset type in collection ${asset.assetType}"
                m8_2.e(UnsupportedOperationException(message), this, "launchAsset")
                return false
            }
        }
    }
}

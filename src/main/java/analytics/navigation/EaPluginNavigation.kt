/*
 * Routes navigation destinations to analytics SDK screens. canHandle decides, per destination
 * type, whether a destination is accepted, and destinationFragment repeats that check before
 * building a ScreenConfig. Contact requests, some page references and collection destinations open
 * the SDK home fragment, pushed with its shared view model store. URLs, actions, navigation
 * targets, dashboards, lenses, datasets and the remaining page references open asset fragments
 * whose presentation depends on their entryPoint argument. The companion supportedTypes list and
 * the private isServiceIntelligence extension feed those two decisions.
 */
package analytics.navigation

import androidx.lifecycle.MutableLiveData
import app.model2.ActionDestination
import app.model2.ContactNavigationRequest
import app.model2.NavigationRequest
import app.model2.NavigationTarget
import app.model2.PageReference2
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import com.google.android.gms.internal.mlkit_vision_barcode.k5_2
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import destination.EaCollectionDestination
import org.json.JSONException
import org.json.JSONObject

class EaPluginNavigation : PluginNavigation {

    /**
     * Returns an empty allowlist, so no object types are listed here and acceptance rests on
     * canHandle.
     */
    override fun objectTypeAllowlist(): List<String> = emptyList()

    override fun canHandle(destination: Destination): Boolean {
        // Each branch tests a field of its own type. The data-class destinations need a non-empty
        // id, so an id of "" is rejected, and any Destination type not listed returns false.
        return when (destination) {
            is ContactNavigationRequest -> destination.tabName == "WaveHomeLightning"
            is NavigationRequest -> destination.url.let { uri ->
                EaSdkManager.canHandleDashboard(uri) || EaSdkManager.canHandleLens(uri)
            }
            is ActionDestination -> destination.action == "eamobile:displayDashboard"
            is NavigationTarget -> {
                // The match against supportedTypes is exact and case-sensitive, so "dashboard" and
                // "Lens" pass while "Dashboard" or "lens" do not.
                val initialScreen = destination.objectType
                supportedTypes.contains(initialScreen)
            }

            is EaDashboard -> destination.dashboardId.isNotEmpty()
            is EaLens -> destination.lensId.isNotEmpty()
            is EaDataset -> destination.datasetId.isNotEmpty()
            is PageReference2 -> k5_2.b(destination) || k5_2.c(destination)
            is EaCollectionDestination -> destination.collectionId.isNotEmpty()
            else -> false
        }
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        // Any destination that canHandle rejects is logged through m8_2.c and gets no screen.
        if (!canHandle(destination)) {
            m8_2.c(this, "destinationFragment", "Invalid destination is passed", null)
            return null
        }

        // Because && binds tighter than ||, this reads as a ContactNavigationRequest, or a
        // PageReference2 for which k5_2.b is true, or any EaCollectionDestination. These three
        // open the home fragment rather than an asset fragment.
        if (
            destination is ContactNavigationRequest ||
            destination is PageReference2 && k5_2.b(destination) ||
            destination is EaCollectionDestination
        ) {
            // Only collection destinations pass an id; the other two cases open the home fragment
            // with null.
            val collectionId =
                if (destination is EaCollectionDestination) destination.collectionId else null
            val homeFragment = EaSdkManager.provideEaHomeFragment(collectionId)
            // Home screens on this path are pushed and carry the fragment's shared view model
            // store, unlike the screens built below.
            return ScreenConfig(
                homeFragment,
                PresentationStyle.PUSH,
                homeFragment.sharedViewModelStore
            )
        }

        // Each branch either yields a fragment or returns null at once, so the code after this
        // when runs only when a fragment was built.
        val fragment = when (destination) {
            is NavigationRequest -> {
                val uri = destination.url
                EaSdkManager.provideEaAssetFragment(uri)
            }

            is ActionDestination -> {
                // The dashboard fields are read from the action params through l8_2.i under the
                // keys id, state, pageId and savedViewId, while the entry point is fixed to
                // "Embedded".
                val fields = destination.params
                EaSdkManager.provideDashboardFragment(
                    dashboardId = l8_2.i("id", fields),
                    entryPoint = "Embedded",
                    dashboardState = l8_2.i("state", fields),
                    pageId = l8_2.i("pageId", fields),
                    savedViewId = l8_2.i("savedViewId", fields)
                )
            }

            is NavigationTarget -> {
                // Whichever supported objectType matched, the recordId is passed as the dashboard
                // id with entry point "ID" and empty state, page and saved view.
                EaSdkManager.provideDashboardFragment(
                    dashboardId = destination.recordId,
                    entryPoint = "ID",
                    dashboardState = "",
                    pageId = "",
                    savedViewId = ""
                )
            }

            is EaDashboard -> {
                EaSdkManager.provideDashboardFragment(
                    dashboardId = destination.dashboardId,
                    entryPoint = destination.entryPoint,
                    dashboardState = destination.state,
                    pageId = destination.pageId,
                    savedViewId = destination.savedViewId
                )
            }

            is EaLens -> {
                EaSdkManager.provideLensFragment(
                    destination.lensId,
                    destination.entryPoint,
                    destination.label
                )
            }

            is EaDataset -> {
                EaSdkManager.provideDatasetFragment(
                    destination.datasetId,
                    destination.entryPoint,
                    destination.label
                )
            }

            is PageReference2 -> {
                // A page reference that reaches this branch did not satisfy k5_2.b, since that
                // case returned the home screen above. canHandle therefore accepted it through
                // k5_2.c. Service Intelligence nav pages are still refused here.
                val shouldDisableForSi = destination.isServiceIntelligence
                if (shouldDisableForSi) {
                    return null
                }

                // A match opens a dashboard with an empty id and entry point "Revenue Insight";
                // otherwise no screen is built.
                if (k5_2.c(destination)) {
                    EaSdkManager.provideDashboardFragment(
                        dashboardId = "",
                        entryPoint = "Revenue Insight",
                        dashboardState = "",
                        pageId = "",
                        savedViewId = ""
                    )
                } else {
                    return null
                }
            }

            else -> return null
        }

        // requireArguments throws if the fragment has no arguments bundle, and a missing
        // entryPoint defaults to "". Only the value "Web Tab" gives PUSH; any other value, or
        // none, gives MODAL.
        val presentationStyle = when (fragment.requireArguments()
            .getString("entryPoint", "")) {
            "Web Tab" -> PresentationStyle.PUSH
            else -> PresentationStyle.MODAL
        }

        return ScreenConfig(
            fragment = fragment,
            preferredPresentation = presentationStyle
        )
    }

    companion object {
        /**
         * List of supported types
         */
        private val supportedTypes = listOf(
            "dashboard",
            "Lens"
        )
    }
}

/**
 * Whether this page reference points to the Service Intelligence nav item page.
 */
private val PageReference2.isServiceIntelligence: Boolean
    get() {
        // A page reference with no JSON string is not treated as Service Intelligence.
        val json = jsonString() ?: return false
        // Malformed JSON makes the JSONObject constructor throw JSONException, which the catch
        // below turns into false.
        return try {
            val jsonObject = JSONObject(json)
            // get throws JSONException when "type" is absent, which is also caught and yields
            // false.
            if ("standard__navItemPage" == jsonObject.get("type")) {
                // A non-object attributes value becomes null through the safe cast and gives
                // false. getString throws when apiName is absent, and that exception is caught as
                // well.
                val attributes = jsonObject.get("attributes") as? JSONObject
                attributes != null && "Service_Intelligence" == attributes.getString("apiName")
            } else {
                false
            }
        } catch (e: JSONException) {
            // Parse errors are logged through m8_2.g and count as not Service Intelligence, so
            // such a page goes on to the k5_2.c check.
            m8_2.g(this, "isServiceIntelligence", e.message, null)
            false
        }
    }

/*
 * Supplies the composition locals that the page's components read, then draws the screen with any
 * pending toast. Each local comes either from the host fragment or from services looked up in the
 * SDK's service provider. The load tracker and the transaction id use providesComputed, so their
 * current values are read only when a component asks for them.
 */
package following.mcf.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import app.navigation6.ServiceIdentifiers
import app.ui.CompositionLocals
import app.ui.PageSource
import app.ui.ShowToast
import app.ui.ToastMessage
import com.salesforce.mobilecustomization.framework.instrumentation.LocalLoadMarker
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.ui.MCFScreen
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider
import com.salesforce.tesdk.plugin.TableauPlugin as SdkPlugin
import com.salesforce.uemservice.UEMService
import data.DataSource2

@Composable
fun PageContent(toastMessage: MutableState<ToastMessage?>, fragment: McfPageFragment) {
    val pageLoadMarker = LocalLoadMarker
    val viewProvider = LocalViewProvider
    val serviceProvider = SdkPlugin.getWrapServiceProvider()
    // A missing provider or a service of another type gives null here. The !! below then throws
    // during composition, so the view provider service must be registered before this runs.
    val viewProviderService: ViewProviderService? =
        serviceProvider?.serviceProvider?.getService(ServiceIdentifiers.VIEW_PROVIDER_SERVICE)
            ?.let { it as? ViewProviderService }
    CompositionLocalProvider(
        CompositionLocals.cardViewModel provides fragment.followingViewModel,
        pageLoadMarker providesComputed {
            fragment.pageLoadMarker
        },
        viewProvider provides viewProviderService!!,
        CompositionLocals.receiverDispatchDelegate provides fragment::dispatchReceiver,
        CompositionLocals.refFunctionHandlerDelegate provides fragment::handleRefFunction,
        CompositionLocals.componentLoadTracker provides fragment.sessionStore,
        CompositionLocals.transactionIdLocal providesComputed {
            fragment.transactionId
        },

        ) {
        // The same holds for the UEM service, which MCFScreen needs together with the home page
        // source and local data.
        val uemService = SdkPlugin.getWrapServiceProvider()?.serviceProvider?.getService(ServiceIdentifiers.UEM_SERVICE)
            ?.let { it as? UEMService }

        MCFScreen(
            uemService!!,
            PageSource.HOME.source,
            DataSource2.LOCAL
        )

        // The toast is drawn only while the state holds one. Dismissing calls the view model,
        // whose toast flow the host copies back into this state.
        toastMessage.value?.let { ShowToast(it, fragment.followingViewModel::dismissToast) }
    }
}

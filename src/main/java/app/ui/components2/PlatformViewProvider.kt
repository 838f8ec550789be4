/*
 * Exposes a PlatformAPI to the customization framework as an MCFViewProvider. canHandle accepts
 * only definitions that exactly match a SalesViewType value. GetView renders that view with the
 * API available through LocalPlatformAPI.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import platform.LocalPlatformAPI
import app.renbevex.RenbeVexPlugin

class PlatformViewProvider(private val platformApi: PlatformAPI) : MCFViewProvider {

    /**
     * This is null when there is no serviceProvider or the returned service is not an
     * FFSDKManager.
     */
    val featureFlagManager =
        platformApi.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as? FFSDKManager

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        CompositionLocalProvider(LocalPlatformAPI provides platformApi) {
            // The result is invoked at once inside the provider, so everything it composes can
            // read platformApi.
            UvmViewContent(this, view)()
        }
    }

    override fun canHandle(definition: String): Boolean {
        return SalesViewType.values().any { it.value == definition }
    }

    companion object
}

/*
 * Matches a definition string exactly against a fixed list, and composes each view through
 * ComponentRouter under a LocalPlatformAPI binding.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import copilot.ui.ComponentRouter

/**
 * MCF view provider for the feature promotion ("fp/") components. [GetView] makes [api]
 * available to them through [LocalPlatformAPI].
 */
class DraleZoViewProvider(
    val api: PlatformAPI,
) : MCFViewProvider {
    companion object

    /**
     * Matching uses exact, case-sensitive equality, so variants such as "fp/Toggle" are rejected;
     * each new component definition has to be added here.
     */
    val supportedDefinitions = listOf(
        "fp/container",
        "fp/close",
        "fp/icon",
        "fp/body",
        "fp/toggle",
        "fp/button"
    )

    override fun canHandle(definition: String): Boolean {
        return supportedDefinitions.contains(definition)
    }

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        CompositionLocalProvider(LocalPlatformAPI provides api) {
            // Because the router runs inside the provider block, any LocalPlatformAPI read within
            // it yields api; 8 and 0 are passed as its first and last arguments.
            ComponentRouter(8, modifier, view, 0)
        }
    }
}

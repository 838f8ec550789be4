package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI
import app.encoders.ComposableRowHost
import callbacks.ClientHolder
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import copilot.ui.ComponentRouter
import lambdas.ComposableLambdas

/**
 * MCF view provider for the feature promotion ("fp/") components. [GetView] makes [api]
 * available to them through [LocalPlatformAPI].
 */
class DraleZoViewProvider(
    val api: PlatformAPI,
) : MCFViewProvider {
    companion object

    /**
     * Only these definitions are routed to this provider; any other string makes canHandle return
     * false.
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

    override fun GetView(modifier: Modifier, view: UVMView, composer: Composer?, i: Int) {
        var startRestartGroup: Composer = composer!!.startRestartGroup(-1302542914)
        // Child components read the platform API through LocalPlatformAPI, so it is provided
        // around the routed content.
        ComposableRowHost.b(
            arrayOf(LocalPlatformAPI.c(api)),
            ComposableLambdas.b(
                startRestartGroup,
                -1234265858,
                ComponentRouter(view, modifier, i, 8)!!
            ),
            startRestartGroup,
            56
        )
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup == null) return
        // Recomposition reenters GetView with the same arguments.
        endRestartGroup.updateScope(
            ClientHolder(
                this,
                modifier,
                view,
                i,
                23
            )!!
        )
    }
}

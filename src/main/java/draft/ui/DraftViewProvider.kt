/*
 * Plugs the draft views into the view-provider framework. canHandle accepts only the two listed
 * definitions, and GetView renders through ViewContentRenderer kind 0 with the platform API
 * supplied as a composition local.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import platform.PlatformApiImpl

class DraftViewProvider(private val api: PlatformApiImpl) : MCFViewProvider {
    private val definitions: List<String> = listOf(
            "lsdkplugin/draftList",
            "lsdkplugin/draftStatus"
    )

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Kind 0 makes the renderer choose between the draft list and the status card by the
        // view's definition.
        CompositionLocalProvider(LocalPlatformAPI provides api) { ViewContentRenderer(view, 0)() }
    }

    override fun canHandle(definition: String): Boolean {
        return definitions.contains(definition)
    }
}

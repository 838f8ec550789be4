/*
 * Maps each briefcase view definition string to the composable that draws it, and makes the
 * platform API available to all of them. The host asks canHandle first and then calls GetView.
 * Definitions outside the seven supported ones render nothing, so supportedDefinitions and the
 * when branches must name the same strings.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView
import app.compose3.LocalPlatformAPI
import platform.PlatformApiImpl

internal class BriefcaseViewProvider(private val api: PlatformApiImpl): MCFViewProvider {
    private val supportedDefinitions: List<String> = listOf(
        "briefcase/columnContainer",
        "briefcase/debugStatus",
        "briefcase/objectList",
        "briefcase/recordsList",
        "briefcase/status",
        "briefcase/summary",
        "briefcase/searchList",
    )

    @Composable
    override fun GetView(modifier: Modifier, view: UVMView) {
        // Everything composed inside this block reads api through LocalPlatformAPI.
        CompositionLocalProvider(LocalPlatformAPI provides api) {
            // There is no else branch, so an unknown definition composes nothing.
            when (view.definition) {
                "briefcase/debugStatus" -> DebugView(view)

                "briefcase/status" -> ProtocolView(view, modifier)

                "briefcase/objectList" -> ObjectList(view, modifier)

                "briefcase/recordsList" -> ListView(view, modifier)

                "briefcase/summary" -> SummaryList(view, modifier)

                "briefcase/columnContainer" -> renderColumnContainer(modifier, view)
                "briefcase/searchList" -> SearchList(view, modifier)
            }
        }
    }

    /**
     * This is an exact, case-sensitive match against supportedDefinitions.
     */
    override fun canHandle(definition: String): Boolean {
        return supportedDefinitions.contains(definition)
    }

    companion object
}

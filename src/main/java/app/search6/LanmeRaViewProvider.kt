package app.search6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.salesforce.android.lanmera.components.FullResults as FullResultsContent
import com.salesforce.mobilecustomization.framework.viewprovider.MCFViewProvider
import com.salesforce.uemservice.models.UVMView

/** Provides the LanmeRa composables for the view definitions listed in [LanmeraDestination]. */
class LanmeRaViewProvider : MCFViewProvider {
    @Composable
    override fun GetView(
        modifier: Modifier,
        view: UVMView,
    ) {
        // Dispatch is by exact match on the definition string; a definition not listed here
        // renders nothing rather than failing.
        when (view.definition) {
            LanmeraDestination.LANMERA_SCAFFOLD.definition -> ViewContainer(view)
            LanmeraDestination.LANMERA_QUERY_BAR.definition -> QueryBar(modifier, view)
            LanmeraDestination.LANMERA_ZERO_STATE_LIST.definition -> ZeroStateScreen()
            LanmeraDestination.LANMERA_FULL_RESULTS_LIST.definition -> FullResultsContent(view)
            LanmeraDestination.LANMERA_AGENT_RESPONSE.definition -> AgentCardComposables.AgentCard(currentComposer, 0)
            else -> {}
        }
    }

    /**
     * Accepts exactly the definitions in LanmeraDestination, so adding an entry there makes it
     * claimable even before GetView has a branch for it.
     */
    override fun canHandle(definition: String): Boolean {
            return LanmeraDestination.entries.any { it.definition == definition }
    }
}

/*
 * Draws one chat response. Progress-indicator messages become ellipsized progress text. Every
 * other kind is drawn as cited markdown, then explanations, cited references and recommended
 * actions. One fresh map is given to the markdown as inlineCitationMapIndex, and that same map is
 * then passed to renderCitedReferences.
 */
package copilot.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import locals.LocalViewModelKey as LocalSource
import com.salesforce.android.agentforceservice.conversationservice.data.Recommendation
import app.model3.MessageKind
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.android.agentforcesdkimpl.LocalInvokeRecommendedUtterance
import com.salesforce.android.agentforcesdkimpl.components.showRecommendations
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer
import com.salesforce.uemservice.models.UVMView

@Composable
fun ResponseMessageContent(
    messageType: String,
    text: String,
    view: UVMView,
    isExpanded: Boolean,
    enableLinks: Boolean,
    citedReferences: List<Any>?,
    sourceId: String,
    actions: List<Any>?,
    isCompleteResponse: Boolean,
    viewModel: CopilotViewModel,
    onAction: (Any) -> Unit
) {
    // Only the progress-indicator kind takes the short else path; any other string, including
    // unknown kinds, gets the full layout.
    if (messageType != MessageKind.PROGRESSINDICATOR.definition) {
        val padding = dimensionResource(R.dimen.padding_large)
        val referencesModifier = ComposeTestTags.locator(Modifier, "copilot_message")
            .padding(start = 0.dp, top = 0.dp, end = padding, bottom = 0.dp)
        // Citations for the markdown are read from the view's own citedReferences property, not
        // from the citedReferences parameter. Entries that are not CitedReferences are dropped,
        // and a missing or non-list property gives null.
        val mapped = (view.properties.getOrDefault("citedReferences", null) as? List<*>)
            ?.mapNotNull { it as? CitedReferences }
        // This map is rebuilt on every composition, so indices gathered here do not carry over to
        // the next recomposition.
        val retrievedReferences = HashMap<String, Int>()
        citedMarkdownText(
            message = text,
            modifier = referencesModifier,
            isPartial = isExpanded,
            textStyle = TextStyles.titleStyle,
            citedReferences = mapped?.let { ArrayList(it) },
            readAloud = enableLinks,
            inlineCitationMapIndex = retrievedReferences
        )
        // The citedReferences parameter only decides whether explanations are drawn; null or an
        // empty list skips them.
        if (!citedReferences.isNullOrEmpty()) {
            // Explanations are composed with sourceId as LocalSource and LocalSingleContainer set
            // to false.
            CompositionLocalProvider(
                LocalSource provides sourceId,
                LocalSingleContainer provides false
            ) {
                ExplanationsContent(view)
            }
        }
        renderCitedReferences(view, retrievedReferences as HashMap<String, Any>)
        // When actions are given, they are shown directly as recommendations. Otherwise
        // RenderRecommendedActionsIfVisible decides from isCompleteResponse.
        if (actions != null) {
            showRecommendations(actions as List<Recommendation>, LocalInvokeRecommendedUtterance.current)
        } else {
            RenderRecommendedActionsIfVisible(isCompleteResponse, viewModel, onAction as (Any?) -> Unit)
        }
    } else {
        val modifier = Modifier.fillMaxWidth()
        EllipsizedProgressText.showProgressText(modifier, text)
    }
}

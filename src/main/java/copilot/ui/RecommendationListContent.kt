/*
 * Emits one UtteranceItem per utterance in a Recommendation and passes the tapped utterance's text
 * to onItemClick.
 */
package copilot.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.copilot.ui.Spacing
import com.salesforce.android.agentforceservice.conversationservice.data.Recommendation
import androidx.compose.ui.res.stringResource

@Composable
fun RecommendationListContent(
    recommendation: Recommendation,
    onItemClick: (String) -> Unit
) {
    // Each item's title comes from a string resource that takes the 1-based position and the total
    // count. The second of three utterances gets 2 and 3, and an empty list emits nothing.
    recommendation.utterances.forEachIndexed { i, utterance ->
        val title = stringResource(com.salesforce.android.agentforcesdk.R.string.copilot_recommended_utterance_lary_description, i + 1, recommendation.utterances.size)
        CopilotComposables.UtteranceItem(
            text = utterance,
            title = title,
            onItemClick = { onItemClick(utterance) },
            locatorTag = "ixnolio_utterance_group_subtitle"
        )
        // Add spacing between items, except for the last one.
        if (i != recommendation.utterances.size - 1) {
            Spacer(modifier = Modifier.height(Spacing.itemSpacing))
        }
    }
}

/*
 * Lays out recommended actions in an AnimatedVisibility scope. A divider is measured, and its
 * width is written into widthState. Below it, a horizontally scrolling row shows one
 * RecommendedActionItem per action in input. The measured width comes back to every item as its
 * spacing, so resizing the divider updates widthState and recomposes the items. The scroll state
 * and width state come from the caller.
 */
package copilot.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Divider as ColoredSpacer
import app.copilot.ui.ChatColors as CopilotColors
import androidx.compose.foundation.horizontalScroll
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import androidx.compose.foundation.ScrollState as ScrollController
import androidx.compose.ui.res.dimensionResource

@Composable
internal fun AnimatedVisibilityScope.RecommendedActionsAnimatedContent(
    density: Density,
    scrollState: ScrollController,
    widthState: MutableState<Dp>,
    input: MutableState<List<CopilotRecommendedAction>>,
    enabled: Boolean,
    onActionSelected: (CopilotRecommendedAction) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The callback is remembered per density, so it keeps the widthState from the composition
        // that created it. If a different widthState object is passed later, it is not written
        // until density changes.
        val onPositioned = remember(density) { { coordinates: LayoutCoordinates -> widthState.value = with(density) { coordinates.size.width.toDp() } } }
        ColoredSpacer(
            modifier = Modifier.onGloballyPositioned(onPositioned),
            color = CopilotColors.divider
        )
        // horizontalScroll comes before padding in the chain, so the padding applies to the
        // scrolled content and moves with it.
        val listModifier = ComposeTestTags.locator(Modifier, "copilot_recommended_action_list").horizontalScroll(scrollState)
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.slds_spacing_small),
                top = dimensionResource(R.dimen.slds_spacing_small),
                end = dimensionResource(R.dimen.slds_spacing_small)
            )
        Row(
            modifier = listModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading input.value during composition means assigning a new list recomposes the
            // items, and an empty list leaves the row with no children.
            val visibleActions = input.value
            visibleActions.forEach { action ->
                RecommendedActionItem(
                    action = action,
                    primary = enabled,
                    onAction = onActionSelected,
                    spacing = widthState.value,
                    maxLines = 1
                )
                // A spacer follows every item, the last one included, so the final action also has
                // a gap after it before the end padding.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.slds_spacing_small)))
            }
        }
    }
}

/*
 * Renders recommended-action buttons in two layouts: a horizontally scrolling single-line row that
 * animates in and out, and a vertical welcome list that shows a three-row placeholder while
 * loading. Both entry points read LiveData and flows from CopilotViewModel, derive an enabled flag
 * from the chat status and voice-input state, and pass it to RecommendedActionItem, which draws
 * one button per action. Each layout measures its own width with onSizeChanged into a remembered
 * dp value and passes it back as every button's maximum width, so the cap takes effect on the
 * recomposition after a layout.
 */
package copilot.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel.WelcomeRecommendedActionsState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.LoadedWelcomeRecommendedActions
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import com.salesforce.mobilecustomization.components.compose.locator
import theme.IxnolioColors
import agent.copilot.state.ChatIndicatorState
import androidx.compose.runtime.livedata.observeAsState

/**
 * Draws one action as a Material button; primary is passed as enabled, so false both blocks clicks
 * and switches to the disabled container color, and spacing is used as the maximum width while the
 * 44 dp minimum height always holds.
 */
@Composable
internal fun RecommendedActionItem(
        modifier: Modifier = Modifier,
        textModifier: Modifier = Modifier,
        action: CopilotRecommendedAction,
        primary: Boolean,
        onAction: (CopilotRecommendedAction) -> Unit,
        spacing: Dp,
        maxLines: Int
) {
    // The click passes the same action object back, so the caller decides what selecting it does;
    // corner radius and padding both use the small spacing dimension.
    Button(
            onClick = { onAction(action) },
            modifier =
                    modifier
                            .locator("copilot_recommended_action")
                            .heightIn(min = 44.dp)
                            .widthIn(max = spacing),
            enabled = primary,
            shape = RoundedCornerShape(dimensionResource(R.dimen.slds_spacing_small)),
            colors =
                    ButtonDefaults.buttonColors(
                            containerColor = IxnolioColors.onLoadingItemBackground,
                            disabledContainerColor = IxnolioColors.onRecommendedActionsBackground
                    ),
            contentPadding =
                    PaddingValues(
                            horizontal = dimensionResource(R.dimen.slds_spacing_small),
                            vertical = dimensionResource(R.dimen.slds_spacing_small)
                    ),
    ) {
        // The content builder returns a function with a RowScope receiver, which is applied here
        // with the button's own row scope.
        RecommendedActionButtonContent(
                modifier = textModifier,
                action = action,
                isPrimary = primary,
                maxLines = maxLines
        ).invoke(this)
    }
}

/**
 * Shows the actions as one horizontally scrolling row that slides up from below when it becomes
 * visible and back down when hidden.
 */
@Composable
internal fun AnimatedRecommendedActions(
        viewModel: CopilotViewModel,
        onActionSelected: (CopilotRecommendedAction) -> Unit,
) {
    // The holder is remembered once, while its value is read again on every recomposition below.
    val recommendedActions = remember { viewModel.recommendedActions }
    // Buttons are disabled only while the status is LOADING; before the LiveData emits, the value
    // is null and the buttons stay enabled.
    val isEnabled =
            viewModel.statusState.observeAsState().value !=
                    ChatIndicatorState.LOADING
    val scrollState = rememberScrollState()
    // A bottom IME inset above zero pixels is taken as the keyboard being open, which hides the
    // row.
    val isImeVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    // Starts at 0.dp, so until the Row first reports its size the width cap passed to each button
    // is zero.
    var itemWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val isInputActive by viewModel.voiceInputActive.observeAsState()
    val showRecommendedActions by viewModel.isWelcomeVisible.observeAsState()
    // All four must hold: no keyboard, at least one action, voice input not true (null counts as
    // inactive), and welcome visibility exactly true (null hides); an empty action list hides the
    // row even when the welcome flag is true.
    val visible =
            !isImeVisible &&
                    recommendedActions.value.isNotEmpty() &&
                    isInputActive != true &&
                    showRecommendedActions == true

    // Enter fades in while sliding up by the content's full height; exit slides down by the same
    // distance and fades out.
    AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
            exit = slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }) + fadeOut(),
    ) {
        // onSizeChanged comes before horizontalScroll, so it reports the visible row width rather
        // than the scrolled content; at density 2.75 a 1100 px row becomes 400 dp, the widest any
        // button may grow.
        Row(
                modifier =
                        Modifier.fillMaxWidth()
                                .onSizeChanged { itemWidth = with(density) { it.width.toDp() } }
                                .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small))
        ) {
            // Each action gets a single-line button, in list order.
            recommendedActions.value.forEach { action ->
                RecommendedActionItem(
                        action = action,
                        primary = isEnabled,
                        onAction = onActionSelected,
                        spacing = itemWidth,
                        maxLines = 1
                )
            }
        }
    }
}

/**
 * Buttons are enabled only when the status is not LOADING and actionsDisabled is exactly false, so
 * a null voice-input value disables them, unlike the animated row.
 */
@Composable
internal fun WelcomeRecommendedActions(
        viewModel: CopilotViewModel,
        onActionSelected: (CopilotRecommendedAction) -> Unit,
) {
    val welcomeRecommendedActionsState by viewModel.welcomeActionsFlow.collectAsState()
    val currentState by viewModel.statusState.observeAsState()
    val actionsDisabled by viewModel.voiceInputActive.observeAsState()
    val isEnabled = currentState != ChatIndicatorState.LOADING && actionsDisabled == false
    WelcomeContent(welcomeRecommendedActionsState, isEnabled, onActionSelected)
}

/**
 * Placeholder for loading welcome actions: three rounded rows with the same 44 dp height as the
 * buttons' minimum, each with a 180 dp bar centered inside.
 */
@Composable
internal fun WelcomeStencil() {
    val COLUMN_MODIFIER =
            Modifier.locator("copilot_recommended_action_welcome_stencil")
                    .fillMaxWidth(1.0f)
                    .padding(top = dimensionResource(R.dimen.slds_spacing_x_small))
    Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small)),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = COLUMN_MODIFIER
    ) {
        repeat(3) {
            Box(
                    modifier =
                            Modifier.height(44.dp)
                                    .fillMaxWidth(1.0f)
                                    .background(
                                            color = IxnolioColors.onLoadingItemBackground,
                                            shape = RoundedCornerShape(dimensionResource(R.dimen.slds_spacing_small))
                                    )
                                    .padding(start = dimensionResource(R.dimen.slds_spacing_small)),
                    contentAlignment = Alignment.Center
            ) {
                Box(
                        modifier =
                                Modifier.width(180.dp)
                                        .height(dimensionResource(R.dimen.slds_spacing_medium))
                                        .background(
                                                color = IxnolioColors.onRecommendedActionsBackground,
                                                shape = RoundedCornerShape(dimensionResource(R.dimen.record_selector_size))
                                        )
                )
            }
        }
    }
}

/**
 * Chooses the view from the welcome state: the stencil while loading, a vertical list of
 * full-width buttons once loaded, and nothing for errors or any other state.
 */
@Suppress("UnusedPrivateMember")
@Composable
internal fun WelcomeContent(
        state: WelcomeRecommendedActionsState,
        enabled: Boolean,
        onActionSelected: (CopilotRecommendedAction) -> Unit,
) {
    // Measured width of the list, used to cap the width of each action.
    var itemWidth by remember { mutableStateOf(0.dp) }
    // Needed because onSizeChanged reports pixels, which are converted to dp with it.
    val density = LocalDensity.current
    when (state) {
        is WelcomeRecommendedActionsState.Loading -> {
            WelcomeStencil()
        }
        is LoadedWelcomeRecommendedActions -> {
            // Only top padding is added, so the width reported by onSizeChanged is the full column
            // width used to cap each button.
            val COLUMN_MODIFIER =
                    Modifier.locator("copilot_recommended_action_welcome_list")
                            .fillMaxWidth(1.0f)
                            .padding(top = dimensionResource(R.dimen.slds_spacing_x_small))
                            .onSizeChanged { itemWidth = with(density) { it.width.toDp() } }
            Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_small)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = COLUMN_MODIFIER
            ) {
                // Each loaded action is converted with toRecommendedAction before rendering, and
                // its button fills the width with text that may wrap to three lines.
                state.recommendedActions.forEach { action ->
                    RecommendedActionItem(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            textModifier = Modifier.weight(1.0f),
                            action = action.toRecommendedAction(),
                            primary = enabled,
                            onAction = onActionSelected,
                            spacing = itemWidth,
                            maxLines = 3
                    )
                }
            }
        }
        is WelcomeRecommendedActionsState.Error -> {}
        else -> {}
    }
}

/*
 * Shows a list of progress steps. StageComposables reads the current ProgressStep from a
 * CopilotViewModel, which it finds through the context's view model store owner, and draws one
 * StageRow for each step up to and including that step. Each StageRow shows the step's message as
 * a heading. Through AnimatedContent, the row fades between a three-icon loading pulse, built from
 * AnimatedIcon, and a check mark once the step is done. The previews feed a fixed list of four
 * steps into the same path. SemanticsBlock is a semantics lambda that passes its receiver and
 * SemanticsDefaults.defaultValue to SemanticsHelper.assign.
 */
package copilot.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseInOutQuart
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import agent.copilot.state.ProgressStep
import app.copilot.ui.ChatColors
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing
import app.peltanix.findViewModelStoreOwner
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsDefaults
import semantics.SemanticsHelper

@Composable
fun StageRow(state: ProgressStep, isCompleted: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier merges descendants and marks the text as a heading, so accessibility
        // services read the message as one heading; maxLines = 1 keeps each row to a single line.
        Text(
            text = state.message,
            modifier = Modifier.semantics(mergeDescendants = true) { heading() },
            maxLines = 1,
            style = ChatTypography.h4,
        )
        Spacer(modifier = Modifier.padding(end = Spacing.small))
        // Switches between the loading animation and the check mark once the step is done
        AnimatedContent(
            targetState = isCompleted,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "animation",
        ) { completed ->
            if (completed) {
                CompletedCheck()
            } else {
                LoadingAnimationPreview()
            }
        }
    }
}

/**
 * Pulses an icon between full size and 0.6 scale, taking 400 ms each way and reversing forever;
 * startOffset delays the first cycle, so several icons can run out of phase.
 */
@Composable
fun AnimatedIcon(
    width: Dp,
    startOffset: StartOffset = StartOffset(0),
) {
    val infiniteTransition = rememberInfiniteTransition(label = "scale")

    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.6f,
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(
                        durationMillis = 400,
                        easing = EaseInOutQuart,
                    ),
                repeatMode = RepeatMode.Reverse,
                initialStartOffset = startOffset,
            ),
        label = "size animation",
    )

    // Scale is applied after size, so the icon shrinks only when drawn, inside a fixed layout box,
    // and neighbouring icons do not move.
    val modifier = Modifier.size(width).scale(scale)
    Icon(
        painter = painterResource(R.drawable.sds_icon_utility_cloud_outline_fill),
        contentDescription = "",
        modifier = modifier,
        tint = ChatColors.loadingIcon,
    )
}

@Composable
private fun CompletedCheck() {
    // The check mark has a fixed 14 dp size, unlike the loading icons, whose widths the caller
    // passes in.
    val modifier = Modifier.size(14.dp).locator("copilot_generating_completed_check")
    Icon(
        painter = painterResource(R.drawable.sds_icon_utility_check),
        contentDescription = "",
        modifier = modifier,
        tint = ChatColors.completedIcon,
    )
}

@Composable
private fun StageComposables(
    labels: List<ProgressStep>,
) {
    val modifier =
        Modifier
            .locator("copilot_processing")
            .sizeIn(minHeight = 100.dp)
    // The view model comes from the store of the owner found on the current context, so every
    // caller using that owner shares the same instance instead of getting one scoped to this
    // composable.
    val processing: CopilotViewModel =
        viewModel(viewModelStoreOwner = LocalContext.current.findViewModelStoreOwner())
    // Collecting as state recomposes the list each time progressStep emits. If the current step is
    // not in labels, indexOf gives -1 and no step is shown. With labels ANALYSING, IDENTIFYING,
    // WORKING, FINISHING and the current step WORKING, the first three are shown.
    val currentStep by processing.progressStep.collectAsState()
    // Only the steps up to and including the current one are shown
    val steps = labels.subList(0, labels.indexOf(currentStep) + 1)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (step in steps) {
            // Each shown step before the current one gets the check mark; only the current step
            // keeps the loading pulse.
            StageRow(state = step, isCompleted = step != currentStep)
        }
    }
}


@Preview
@Composable
fun LoadingAnimationPreview() {
    val modifier =
        Modifier
            .padding(top = 2.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icons start 0, 150 and 300 ms apart, so the pulse travels left to right; the middle
        // icon is 12 dp and the outer two are 10 dp.
        AnimatedIcon(width = 10.dp)
        AnimatedIcon(startOffset = StartOffset(150), width = 12.dp)
        AnimatedIcon(startOffset = StartOffset(300), width = 10.dp)
    }
}

@Preview(showSystemUi = true)
@Composable
fun StagesPreview() {
    // The list is remembered, so the preview keeps the same four steps across recompositions.
    val labels =
        remember {
            mutableStateListOf(
                ProgressStep.ANALYSING,
                ProgressStep.IDENTIFYING,
                ProgressStep.WORKING,
                ProgressStep.FINISHING,
            )
        }

    PreviewContainer {
        StageComposables(labels)
    }
}

val SemanticsBlock: SemanticsPropertyReceiver.() -> Unit = { SemanticsHelper.assign(this, SemanticsDefaults.defaultValue) }

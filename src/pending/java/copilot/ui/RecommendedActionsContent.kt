/*
 * Lays out the recommended-actions panel inside an animated-visibility scope. It has a title row
 * followed by one RecommendedActionItem per entry in actions. Each item gets a localized locator
 * built from its 1-based position and the list size, plus a click callback that reports that
 * item's text to onActionClick. Because actions.value is read during composition, replacing the
 * list recomposes the panel.
 */
package copilot.ui

import androidx.compose.ui.semantics.clearAndSetSemantics

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.N4_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.mobilecustomization.components.compose.locator
import androidx.compose.foundation.focusable

@Composable
fun AnimatedVisibilityScope.RecommendedActionsContent(
    actions: MutableState<List<String>>,
    inputText: String,
    onActionClick: (String) -> Unit
) {
    Column(
        modifier = P_2.n(
            Modifier.locator("copilot_recommended_action_list"),
            i6_2.a(currentComposer, R.dimen.spacing_m),
            i6_2.a(currentComposer, R.dimen.spacing_xs),
            i6_2.a(currentComposer, R.dimen.spacing_m),
            i6_2.a(currentComposer, R.dimen.spacing_s)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = P_2.n(
                s0_2.d(Modifier, 1f),
                i6_2.a(currentComposer, R.dimen.spacing_s),
                i6_2.a(currentComposer, R.dimen.spacing_xs),
                i6_2.a(currentComposer, R.dimen.spacing_s),
                i6_2.a(currentComposer, R.dimen.spacing_xs)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Making the title focusable lets accessibility services stop on it.
            // clearAndSetSemantics then replaces any child semantics with just the title
            // description.
            val focusableModifier = Modifier.focusable(true, null)
            val titleText = k6_2.b(currentComposer, R.string.copilot_recommended_actions_title)
            // The lambda is remembered per title text, so it is rebuilt only when the title changes.
            val semanticsProperties: (SemanticsPropertyReceiver) -> Unit = remember(titleText) {
                { it.contentDescription = titleText }
            }
            // The title's content description is the localized title string.
            val titleModifier = focusableModifier.clearAndSetSemantics(semanticsProperties).weight(1f)
            // The title string is resolved a second time here for display, separate from the
            // titleText used for semantics.
            N4_2.b(
                k6_2.b(currentComposer, R.string.copilot_recommended_actions_title),
                titleModifier,
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                app.copilot.ui.Y.p,
                currentComposer,
                0,
                0,
                65532
            )
        }
        // Reading the state's value here subscribes this composable, so a new list triggers
        // recomposition. An empty list leaves only the title row.
        val recommendedActions = actions.value
        // Positions are 1-based. With three actions, the second item's locator gets the arguments
        // (2, 3).
        recommendedActions.forEachIndexed { i, action ->
            val contentDescription = k6_2.a(
                R.string.copilot_recommended_action_locator,
                arrayOf<Any>(i + 1, recommendedActions.size),
                currentComposer
            )
            // Keying remember on both onActionClick and action keeps each item's click lambda
            // stable across recompositions. It is rebuilt only when the handler or the item text
            // changes.
            val onClick = remember(onActionClick, action) {
                { onActionClick(action) }
            }
            RecommendedActionItem(action, contentDescription, onClick)
            // P_2.c runs after every item, including the last one.
            P_2.c(currentComposer, s0_2.e(Modifier, app.copilot.ui.X_2.c))
        }
    }
}

/*
 * Builds a Modifier that attaches the captured FocusRequester and makes the element focusable and
 * a focus target, so a later requestFocus call on that same requester moves focus to this element.
 */
package app.ui.components2

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.focusRequester

/**
 * Lambda class that applies focusable modifier with focus interaction handling.
 */
class FocusableModifierLambda(
    val focusTarget: FocusRequester
) : Function2<Composer, kotlin.Int, Modifier> {
    override fun invoke(composer: Composer, changed: kotlin.Int): Modifier {
        // The start and end group calls must stay paired, so the modifier is built between them
        // and returned only after the group closes.
        composer.startReplaceGroup(797939243)
        val modifier = Modifier
            .focusRequester(focusTarget)
            .focusable(
                enabled = true,
                interactionSource = null
            )
            .focusTarget()
        composer.endReplaceGroup()
        return modifier
    }
}

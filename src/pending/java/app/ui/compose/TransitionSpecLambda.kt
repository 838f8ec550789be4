/*
 * Gives the animation specs and per-state alpha values for a transition between PreEnter, Visible
 * and PostExit, selected by kind. Kinds 0 and 1 read optional settings from enterTransition or
 * exitTransition and fall back to d_2.b or 1.0f when these are absent. Kind 2 and all other kinds
 * return those defaults but still call a() on the matching transition.
 */
package app.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.d_2
import androidx.compose.animation.e_2
import androidx.compose.animation.f_2

/**
 * Enter/exit transition lambdas, selected by [kind]:
 * - `0` animation spec for the float value of a segment,
 * - `1` target float value for a state,
 * - `2` default animation spec for a segment,
 * - other: `1.0f` for every state.
 */
class TransitionSpecLambda(
    val enterTransition: e_2,
    val exitTransition: f_2,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts value without checking it, so an argument of the wrong type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val segment = value as Transition.Segment<AnimationState>
            when {
                // Only the PreEnter-to-Visible direction matches here, so a Visible-to-PreEnter
                // segment falls through to d_2.b.
                segment.run { AnimationState.PreEnter isTransitioningTo AnimationState.Visible } ->
                    enterTransition.a().a?.animationSpec ?: d_2.b
                segment.run { AnimationState.Visible isTransitioningTo AnimationState.PostExit } ->
                    exitTransition.a().a?.animationSpec ?: d_2.b
                else -> d_2.b
            }
        }
        1 -> {
            // The when is exhaustive over the three states, so no else branch is needed; for
            // example, PreEnter with no enter alpha gives 1.0f.
            when (value as AnimationState) {
                AnimationState.Visible -> 1.0f
                AnimationState.PreEnter -> enterTransition.a().a?.alpha ?: 1.0f
                AnimationState.PostExit -> exitTransition.a().a?.alpha ?: 1.0f
            }
        }
        2 -> {
            val segment = value as Transition.Segment<AnimationState>
            when {
                segment.run { AnimationState.PreEnter isTransitioningTo AnimationState.Visible } -> {
                    enterTransition.a()
                    d_2.b
                }
                segment.run { AnimationState.Visible isTransitioningTo AnimationState.PostExit } -> {
                    exitTransition.a()
                    d_2.b
                }
                else -> d_2.b
            }
        }
        else -> {
            when (value as AnimationState) {
                AnimationState.Visible -> 1.0f
                AnimationState.PreEnter -> {
                    enterTransition.a()
                    1.0f
                }
                AnimationState.PostExit -> {
                    exitTransition.a()
                    1.0f
                }
            }
        }
    }

}

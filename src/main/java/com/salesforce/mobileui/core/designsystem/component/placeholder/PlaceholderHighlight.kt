package com.salesforce.mobileui.core.designsystem.component.placeholder

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import app.compose.lambdas.TransitionSpecHolder

/**
 * Highlight effect used in placeholders.
 *
 * You can set the [animationSpec] to control the animation for the highlight.
 */
public interface PlaceholderHighlight {

    /**
     * Builds a brush to draw the placeholder highlight
     * @param progress progress of animation to determine the position of the brush
     * @param size size of the component used to calculate the position of the brush
     */
    public fun brush(@FloatRange(from = 0.0, to = 1.0) progress: Float, size: Size): Brush

    /**
     * Builds an alpha value to draw the placeholder highlight
     * @param progress progress of animation to determine the position of the brush
     */
    @FloatRange(from = 0.0, to = 1.0)
    public fun alpha(progress: Float): Float

    /**
     * [TransitionSpecHolder] to drive a placeholder highlight animation.
     */
    public val animationSpec: TransitionSpecHolder?

    /**
     * Default companion object for the [PlaceholderHighlight]
     */
    public companion object
}

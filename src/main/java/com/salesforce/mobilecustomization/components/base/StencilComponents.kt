/*
 * Draws loading placeholders: a scrolling page column shows the caller's fixed content followed by
 * two placeholder cards, and each card shows a short rounded title bar above the caller's content.
 * Every card reads an alpha value from getAnimateFloat and applies it to its whole body, so the
 * bar and the content fade in and out together. Each card calls getAnimateFloat separately, so
 * each one runs its own infinite transition.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.compose.locator
import app.resources2.DimenIds
import app.resources2.SldsColors

/**
 * Composable card-shaped stencil component.
 *
 * A pulsing alpha animation is applied to the content of the card.
 */
@Composable
fun SalesforceCardStencil(content: @Composable () -> Unit) {
    SalesforceCard {
        // Reading the State through a delegate inside the card's content means each new animated
        // value recomposes this content.
        val alpha by getAnimateFloat()
        // Alpha is applied to the whole column, so everything inside fades together; fillMaxWidth
        // gives the title bar's 0.5f fraction a full card width to take half of.
        val modifier = Modifier
            .alpha(alpha)
            .fillMaxWidth()
            .locator("card_stencil")

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adds a small gap above the title bar.
            Spacer(Modifier.height(dimensionResource(DimenIds.slds_spacing_small)))

            // Title of card
            Spacer(
                Modifier
                    .fillMaxWidth(0.5f)
                    .padding(
                        horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
                        vertical = dimensionResource(DimenIds.mcf_spacing_6dp)
                    )
                    .height(dimensionResource(DimenIds.slds_spacing_small))
                    .clip(RoundedCornerShape(dimensionResource(DimenIds.slds_border_radius_large)))
                    .background(colorResource(SldsColors.mcf_data_loading_background))
            )

            // Margin bottom
            Spacer(
                Modifier.height(dimensionResource(DimenIds.slds_spacing_x_small))
            )

            // Stencil content
            content()
        }
    }
}

/**
 * Composable page stencil
 *
 * Used to display cards stencils when loading data within a screen
 */
@Composable
fun SalesforcePageStencil(modifier: Modifier = Modifier, fixedContent: @Composable () -> Unit) {
    // Background comes before verticalScroll, so the colour fills the visible area; padding comes
    // after it, so the padding scrolls with the content.
    val pageModifier = modifier
        .fillMaxWidth()
        .locator("page_stencil")
        .background(colorResource(SldsColors.mcf_color_background))
        .verticalScroll(state = rememberScrollState())
        .padding(vertical = dimensionResource(DimenIds.slds_card_spacing_medium))

    // spacedBy puts the medium card spacing between the fixed content and each placeholder card.
    Column(
        modifier = pageModifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.slds_card_spacing_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed content sits above the placeholders and scrolls with them.
        fixedContent()
        // Draws two placeholder cards.
        repeat(2) {
            SalesforceCardStencil(content = SalesforceStencilLambdas.lambda2)
        }
    }
}

//region Animation
/**
 * Creates an infinitely repeating alpha animation going from 1 to 0 and back
 */
@Composable
fun getAnimateFloat(): State<Float> {
    // The transition is remembered, so it keeps running across recompositions while the caller
    // stays composed.
    val transition = rememberInfiniteTransition()
    // After a 400 ms delay, alpha falls from 1 to 0 over 700 ms; Reverse then plays it back toward
    // 1 instead of jumping, so the stencil pulses rather than blinks.
    return transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 700, delayMillis = 400, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
}
//endregion

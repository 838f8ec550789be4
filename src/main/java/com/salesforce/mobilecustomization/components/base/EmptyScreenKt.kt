/*
 * Draws a placeholder screen whose icon is chosen from an EmptyState value, with an optional
 * title, message and action button stacked beneath it in a horizontally centred column. Each text
 * part is shown only when its string is not empty, so callers leave parts out by keeping the
 * default empty strings. The action label is the only part that responds to taps, and it invokes
 * the callback. The preview calls the screen with sample text so that every part is drawn.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.internal.mlkit_entity_extraction.roundedCorners as f
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.compose.locator
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors

/**
 * Composable view representing either an empty screen such as a download screen
 * @param modifier modifier applied to the screen container
 * @param title text title of empty screen
 * @param message text body of screen
 * @param actionLabel text button link
 * @param type EmptyState variation to represent
 * @param callback click handling
 */
@Composable fun SalesforceEmptyScreen(
    modifier: Modifier = Modifier,
    type: EmptyState,
    title: String = "",
    message: String = "",
    actionLabel: String = "",

    @ColorRes backgroundColorId: Int= SldsColors.mcf_color_background,

    @DimenRes columnPadding: Int = DimenIds.mcf_empty_screen_horizontal_padding,
    callback: () -> Unit = {}
) {
    // The caller's modifier comes first, then the horizontal padding, then the background, so the
    // background colour fills only the area inside that padding and leaves the padded margins
    // uncoloured.
    Box(modifier = modifier
        .padding(horizontal = dimensionResource(columnPadding))
        .background(
            color = colorResource(backgroundColorId),
            shape = RectangleShape
        ),
        contentAlignment = Alignment.Center
    ) {
        // The Box centres this column within the container, and Arrangement.Top keeps the icon,
        // title, message and button packed together from the top of the column rather than spread
        // apart.
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            // Only EMPTY_CACTUS and ERROR have their own drawables; every other EmptyState value,
            // including EMPTY as used in the preview, falls through to the generic empty-screen
            // image.
            val icon = when (type) {
                EmptyState.EMPTY_CACTUS -> painterResource(DrawableIds.mcf_empty_screen_cactus)
                EmptyState.ERROR -> painterResource(DrawableIds.mcf_error_screen)
                else -> painterResource(DrawableIds.mcf_empty_screen)
            }
            // The image's content description reuses the message text, not the title, so screen
            // readers announce the body text for the icon.
            Image(painter = icon, contentDescription = message, modifier = Modifier.padding(bottom = dimensionResource(DimenIds.slds_spacing_medium)))
            // A blank title drops the whole Text, including its small bottom spacing, so the
            // message then sits directly under the icon's bottom padding.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().locator("empty_screen_title").padding(bottom = dimensionResource(DimenIds.slds_spacing_xx_small)),
                    style = NativeTextStyles.NATIVE_07_SECTION_TITLE_MEDIUM,
                    color = colorResource(SldsColors.mcf_empty_screen_title),
                    textAlign = TextAlign.Center
                )
            }
            // The message has no padding of its own, so its spacing comes only from the elements
            // around it.
            if(message.isNotEmpty()) {
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth().locator("empty_screen_message"),
                    style = NativeTextStyles.NATIVE_05_BODY_DEFAULT,
                    color = colorResource(SldsColors.mcf_color_text_no_data),
                    textAlign = TextAlign.Center
                )
            }
            // Modifier order matters here: the top padding is applied before the border and so
            // lies outside the bordered box, and clickable comes before the inner padding so taps
            // and the bounded ripple cover the whole padded button, not just the glyphs. The
            // interaction source is held in remember so the same instance is kept across
            // recompositions.
            if(actionLabel.isNotEmpty()) {
                Text(
                    text = actionLabel,
                    modifier = Modifier
                        .padding(top = dimensionResource(DimenIds.slds_spacing_medium))
                        .fillMaxWidth()
                        .border(
                            width = dimensionResource(DimenIds.slds_border_stroke_width_thin),
                            color = colorResource(SldsColors.mcf_color_button_border),
                            shape = RoundedCornerShape(dimensionResource(DimenIds.mcf_card_radius))
                        )
                        .f(DimenIds.mcf_card_radius)
                        .background(
                            color = Color.White,
                            shape = RectangleShape
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = callback)
                        .padding(horizontal = dimensionResource(DimenIds.slds_spacing_medium), vertical = dimensionResource(DimenIds.slds_spacing_small))
                        .locator("empty_screen_button"),
                    style = NativeTextStyles.NATIVE_05_BODY_MEDIUM,
                    color = colorResource(SldsColors.mcf_color_button_text),
                    textAlign = TextAlign.Center
                    )
            }
        }
    }
}

/**
 * Preview for dev
 */
@IgnoreForGeneratedCodeCoverage
@Preview(device = "id:Nexus 5", name = "NEXUS_5")
@Composable fun SalesforceEmptyScreenPreview() {
    // EMPTY reaches the else branch and shows the generic drawable, and because all three strings
    // are non-empty the title, message and button are all drawn, while taps do nothing.
    SalesforceEmptyScreen(type = EmptyState.EMPTY,
        title = "[Title:]",
        message = "[body:please download records for offline use.]",
        actionLabel = "Download",

        callback = {}

    )
}

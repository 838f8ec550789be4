/*
 * Draws a rounded, clickable Compose button from a ButtonModel. SalesforceButton first resolves a
 * ButtonStyle from the enabled flag and the model's ButtonStyle2, using the enabled or the
 * disabled style table. It builds the modifier chain (locator, clip, background, click handling,
 * optional border) from that style and passes it, with the same style, to ButtonRow, which lays
 * out the icons and the label. A click calls buttonPressed on each handler in data.handlers with
 * the model's id and properties; if handlers is null, the click does nothing. The style functions
 * read color resources, so they must run inside composition.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.base.ButtonTextStyles.BUTTON_TEXT_BRANDED
import com.salesforce.mobilecustomization.components.base.ButtonTextStyles.BUTTON_TEXT_DEFAULT
import com.salesforce.mobilecustomization.components.base.ButtonTextStyles.BUTTON_TEXT_DISABLED
import com.salesforce.mobilecustomization.components.base.ButtonTextStyles.BUTTON_TEXT_ERROR
import com.salesforce.mobilecustomization.components.compose.locator
import resources.R

@Composable
fun SalesforceButton(
    modifier: Modifier = Modifier,
    data: ButtonModel,
    enabled: Boolean = true
) {
    // The style is resolved once and shared: the modifier uses its background and border colors,
    // and ButtonRow uses its text style and tint.
    val style = getSalesforceButtonStyle(enabled, data.style)
    // The clip comes first, so the background and the bounded ripple are drawn inside the rounded
    // corners; that is why the background can use RectangleShape.
    ButtonRow(
        modifier = modifier.locator("button")
            .clip(RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large)))
            .background(
                style.backgroundColor,
                RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = {
                    data.handlers?.forEach { handling ->
                        handling.buttonPressed(data.id, data.properties)
                    }
                }
            )
            .let {
                // A border is added only when the style has a borderColor; otherwise the chain is
                // returned unchanged. The border uses the same corner radius as the clip, so the
                // outline follows the clipped edge.
                style.borderColor?.let { c ->
                    it.border(
                        width = dimensionResource(R.dimen.slds_border_stroke_width_thin),
                        color = c,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large))
                    )
                } ?: it
            },
        data = data,
        style = style
    )
}

@VisibleForTesting
@Composable
internal fun getSalesforceButtonStyle(enabled: Boolean, style: ButtonStyle2 = ButtonStyle2.NEUTRAL_BUTTON): ButtonStyle {
    // For example, enabled = false with BRAND_BUTTON goes to the disabled table and falls into its
    // else branch, giving the brand-disabled fill with branded text.
    return if (enabled) {
        getEnabledSalesforceButtonStyle(style)
    } else {
        getDisabledSalesforceButtonStyle(style)
    }
}

@Composable
internal fun getEnabledSalesforceButtonStyle(style: ButtonStyle2 = ButtonStyle2.NEUTRAL_BUTTON): ButtonStyle {
    // BRAND_BUTTON is the only enabled case that sets no borderColor. Every other case has a
    // transparent background. Any value not listed here, including NEUTRAL_BUTTON, takes the else
    // branch: a border with the default text style.
    return when (style) {
        ButtonStyle2.BRAND_BUTTON -> {
            ButtonStyle(
                backgroundColor = colorResource(R.color.mcf_color_button_text),
                textStyle = BUTTON_TEXT_BRANDED
            )
        }

        ButtonStyle2.OUTLINE_BRAND_BUTTON -> {
            ButtonStyle(
                backgroundColor = Color.Transparent,
                borderColor = colorResource(R.color.mcf_color_button_text),
                textStyle = BUTTON_TEXT_DEFAULT
            )
        }

        // The destructive style keeps the neutral border color and changes only the text, to the
        // error style.
        ButtonStyle2.TEXT_DESTRUCTIVE_BUTTON -> {
            ButtonStyle(
                backgroundColor = Color.Transparent,
                borderColor = colorResource(R.color.mcf_color_button_border),
                textStyle = BUTTON_TEXT_ERROR
            )
        }

        else -> {
            ButtonStyle(
                backgroundColor = Color.Transparent,
                borderColor = colorResource(R.color.mcf_color_button_border),
                textStyle = BUTTON_TEXT_DEFAULT
            )
        }
    }
}

@Composable
internal fun getDisabledSalesforceButtonStyle(style: ButtonStyle2 = ButtonStyle2.NEUTRAL_BUTTON): ButtonStyle {
    // When disabled, NEUTRAL_BUTTON and OUTLINE_BRAND_BUTTON keep the outlined look with disabled
    // text. Every other value, including BRAND_BUTTON and TEXT_DESTRUCTIVE_BUTTON, becomes a
    // filled brand-disabled button with no border.
    return when (style) {
        ButtonStyle2.NEUTRAL_BUTTON,
        ButtonStyle2.OUTLINE_BRAND_BUTTON -> {
            ButtonStyle(
                backgroundColor = Color.Transparent,
                borderColor = colorResource(R.color.mcf_color_button_border),
                textStyle = BUTTON_TEXT_DISABLED
            )
        }

        else -> {
            ButtonStyle(
                backgroundColor = colorResource(R.color.mcf_color_background_brand_disabled),
                textStyle = BUTTON_TEXT_BRANDED
            )
        }
    }
}

/**
 * Lays out the button's optional leading icon, its label and its optional trailing icon in a row.
 */
@Composable
private fun ButtonRow(
    modifier: Modifier,
    data: ButtonModel,
    style: ButtonStyle
) {
    // The row has a minimum width and is padded inside the clipped, clickable area, so padding is
    // part of the touch target.
    Row(
        modifier = modifier
            .widthIn(min = dimensionResource(R.dimen.slds_spacing_xx_large))
            .padding(
                horizontal = dimensionResource(R.dimen.slds_spacing_medium),
                vertical = dimensionResource(R.dimen.slds_spacing_small)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The leading icon brings its own spacer after it, and the trailing icon brings one before
        // it, so a gap appears only next to an icon that exists. With no icons, the row holds just
        // the label. Both icons use the label as their content description and the text color as
        // their tint, so they follow the disabled and error colors.
        data.leadingIcon?.let {
            Icon(
                bitmap = it.asImageBitmap(),
                contentDescription = data.label,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.mcf_search_icon_size))
                    .testTag("leading_icon"),
                tint = style.textStyle.color
            )
            Spacer(
                modifier = Modifier.width(dimensionResource(R.dimen.slds_spacing_xx_small))
            )
        }
        // With SpaceBetween, the label and icons spread to the row's edges when the row is wider
        // than its content, for example when the minimum width applies.
        Text(
            text = data.label,
            style = style.textStyle
        )
        data.trailingIcon?.let {
            Spacer(
                modifier = Modifier.width(dimensionResource(R.dimen.slds_spacing_xx_small))
            )
            Icon(
                bitmap = it.asImageBitmap(),
                contentDescription = data.label,
                modifier = Modifier
                    .size(
                        dimensionResource(R.dimen.mcf_search_icon_size)
                    )
                    .testTag("trailing_icon"),
                tint = style.textStyle.color
            )
        }
    }
}

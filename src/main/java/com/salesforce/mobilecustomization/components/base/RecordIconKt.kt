/*
 * Draws a record's icon as a rounded square filled with the theme's color, with the theme's icon
 * URL loaded over it, then adds a fixed-width gap after it. An empty or unparsable color string
 * falls back to the standard custom icon color. If the image cannot be loaded, the caller's
 * drawable is shown, or the custom-object icon when none is given.
 */
package com.salesforce.mobilecustomization.components.base

import android.graphics.Color as AndroidColor
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import resources.R

@Composable
internal fun SalesforceRecordIcon(
    themeRepresentation: ThemeRepresentation,
    isAccessible: Boolean = true,
    contentDescription: String? = null,
    @DrawableRes fallbackDrawableResId: Int? = null
) {
    // The custom-object icon is always the placeholder while loading, and it is the fallback only
    // when the caller passes no drawable.
    val defaultDrawable = R.drawable.salesforce_custom_object_icon
    val iconUrl = themeRepresentation.iconUrl
    val fallbackDrawable = fallbackDrawableResId ?: defaultDrawable
    // When isAccessible is false, any description the caller supplied is dropped, and null is
    // passed on instead.
    val accessibleContentDescription = if (isAccessible) {
        contentDescription
    } else {
        null
    }

    val baseModifier = Modifier
        .size(dimensionResource(id = R.dimen.slds_square_icon_large_content))
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.slds_border_radius_medium)))
    // The background comes after the clip, so it fills only the rounded shape. For example,
    // "#FF0000" gives a red square, while a malformed string such as "#12" makes parseColor throw
    // IllegalArgumentException and reach the catch branch.
    val modifier = if (themeRepresentation.color.isNotEmpty()) {
        try {
            baseModifier.background(Color(AndroidColor.parseColor(themeRepresentation.color)))
        } catch (e: IllegalArgumentException) {
            // The theme color could not be parsed, so the standard custom icon color is used.
            baseModifier.background(colorResource(id = R.color.slds_icon_standard_custom))
        }

    } else {
        baseModifier.background(colorResource(id = R.color.slds_icon_standard_custom))
    }

    SalesforceAsyncImage(
        data = iconUrl,
        placeHolderDrawableResId = defaultDrawable,
        fallbackDrawableResId = fallbackDrawable,
        imageContentDescription = accessibleContentDescription,
        modifier = modifier.locator("icon")
    )

    // The spacer is emitted after the image as a separate element, so it only separates the icon
    // from what follows inside the caller's layout.
    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.slds_card_spacing_medium)))
}

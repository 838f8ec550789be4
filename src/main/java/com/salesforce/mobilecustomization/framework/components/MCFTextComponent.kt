/*
 * Renders one UVM view node as styled text through SalesforceText. MCFText reads the view's "text"
 * property and resolves it with StringResolver. It then builds a TextStyle from the fontSize,
 * fontWeight and color parameters using the three helpers below. Each helper falls back to a
 * default when its input is unrecognised. Font sizes map numeric codes to design-token dimensions
 * read as sp.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.base.SalesforceText
import com.salesforce.uemservice.models.UVMView
import app.resources3.ColorResources
import app.resources3.DimensionResources
import app.strings.StringResolver
import app.encoders.getStringParam

@Composable
fun MCFText(modifier: Modifier = Modifier, view: UVMView) {
    val propertyText = view.properties["text"]
    val textStringValue: String?
    if (propertyText != null) {
        textStringValue = StringResolver.getString(LocalContext.current, propertyText.toString())
    } else {
        // A view with no "text" property draws nothing, and the composable exits before any style
        // work or padding lookup.
        return
    }
    val fontSize = getFontSize(view.getStringParam("fontSize", ""))
    val fontWeight = getFontWeight(view.getStringParam("fontWeight", ""))
    val color = getColor(view.getStringParam("color", "#181818"))
    val textStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight
    )

    SalesforceText(
        modifier = modifier.padding(horizontal = dimensionResource(DimensionResources.slds_card_spacing_medium)),
        text = textStringValue,
        style = textStyle
    )
}

@Composable
private fun getColor(color: String?): Color {
    return if (color == null) {
        colorResource(ColorResources.mcf_color_text_default)
    } else {
        try {
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else. The exception is caught below, so a
            // malformed value gives the default text color instead of a crash.
            Color(android.graphics.Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            colorResource(ColorResources.mcf_color_text_default)
        }
    }
}

@Composable
fun getFontSize(fontSize: String?): TextUnit {
    // Codes "5", "6" and any other value, including empty or null, resolve to the medium token,
    // while "8" gives x-large. The dimension's raw number is reused as sp, so a 14dp token becomes
    // 14sp.
    val unit = when (fontSize) {
        "3" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_text_x_small).value, TextUnitType.Sp)
        "4" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_small).value, TextUnitType.Sp)
        "5" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_medium).value, TextUnitType.Sp)
        "6" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_medium).value, TextUnitType.Sp)
        "7" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_large).value, TextUnitType.Sp)
        "8" -> TextUnit(dimensionResource(DimensionResources.slds_font_size_x_large).value, TextUnitType.Sp)
        else -> TextUnit(dimensionResource(DimensionResources.slds_font_size_medium).value, TextUnitType.Sp)
    }
    return unit
}

private fun getFontWeight(fontWeight: String?): FontWeight {
    // Only these exact lowercase strings match, so "Bold" or "semibold" fall through to Normal.
    return when (fontWeight) {
        "bold" -> FontWeight.Bold
        "semi-bold" -> FontWeight.SemiBold
        else -> FontWeight.Normal
    }
}

/*
 * Draws a divider and then a full-width "view more" text button. Tapping the button copies the
 * injected view's properties and forces its size to 200. It then wraps that resized view with the
 * optional label, encodes the result as JSON, and asks platform navigation to go to a destination
 * built from that string. The caller's modifier is used both for the divider and as the base of
 * the button's modifier chain.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.text.font.FontWeight
import graphics.ShapeTokens
import kotlinx.serialization.json.Json
import app.compose.ui2.Text
import androidx.compose.material3.ripple
import platform.LocalPlatformAPI
import app.resources3.ColorResources
import app.resources3.DimensionResources
import app.resources3.StringResourceIds
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

@Composable
fun MCFViewMoreButton(
    modifier: Modifier = Modifier,
    injectedView: UVMView,
    label: String? = null
) {
    // This is read during composition because the click lambda runs outside composition and cannot
    // read a CompositionLocal itself. It may be null.
    val platformApi = LocalPlatformAPI.current

    // separator
    SalesforceDivider(
        modifier = modifier.padding(dimensionResource(DimensionResources.slds_card_spacing_medium)),
    )

    // The test tag is exposed as a resource id for UI tests. The destination is built only when
    // the button is tapped, not when it is composed.
    val buttonModifier = modifier
        .testTag("view_more")
        .semantics(false) { testTagsAsResourceId = true }
        .fillMaxWidth(1.0f)
        .background(
            colorResource(ColorResources.slds_card_color_background),
            ShapeTokens.defaultShape,
        )
        .clickable(
            indication = ripple(bounded = true),
            // This affects the ripple control
            interactionSource = remember { MutableInteractionSource() },
        ) {
            // copy the view properties
            val properties = mutableMapOf<String, Any>().apply {
                // Copying into a new mutable map lets size be overwritten without changing the
                // original view's properties map.
                putAll(injectedView.properties)
            }

            // fixed size for the injected view
            properties["size"] = 200
            // Only the properties are replaced, so the label and wrapping are applied to the
            // resized view and not to the original.
            val changedSizeView = injectedView.copy(
                properties = properties
            )

            // wrap the resized injected view
            val uvm = InjectedViewBuilder().buildUvmWithInjected(
                changedSizeView,
                label
            )
            // This uses the default Json configuration, so the whole wrapped view travels as one
            // string inside the destination.
            val uvmEncoded = Json.Default.encodeToString(UVMView.serializer(), uvm)
            val destination = InjectedViewBuilder.injectedMCFDestination(uvmEncoded, "view_more")

            // If the platform API or its navigation is null, the tap does nothing.
            platformApi?.navigation?.goto(destination)
        }

    // The padding comes after background and clickable in the chain, so it is inset inside the
    // tappable, coloured area.
    Text(
        modifier = buttonModifier.padding(
            horizontal = dimensionResource(DimensionResources.slds_spacing_medium),
            vertical = dimensionResource(DimensionResources.slds_spacing_small),
        ),

        text = stringResource(StringResourceIds.mcf_view_more_button),
        style = TextStyle(
            fontSize = dimensionResource(DimensionResources.slds_font_size_text_medium).value.sp,
            fontWeight = FontWeight.W300,
            color = colorResource(ColorResources.mcf_color_button_text)
        ),
    )
}

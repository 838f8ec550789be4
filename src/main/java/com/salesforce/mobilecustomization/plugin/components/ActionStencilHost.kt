/*
 * Renders one global action as a tappable tile in Compose, reading the action, the platform API
 * and the plugin id from composition locals. When no action has been provided yet, a placeholder
 * stencil of a circle above a thin bar is drawn in its place. Tapping a tile whose type is "More"
 * opens a half-sheet fragment for the plugin. Any other type is turned into a quick-action page
 * reference and handed to the platform navigation. The tile's icon is drawn from a
 * PlatformActionItem converted from the action.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.salesforce.mobilecustomization.framework.ui.ActionAsyncImage
import com.salesforce.mobilecustomization.plugin.data.GlobalAction
import com.salesforce.mobilecustomization.plugin.ui.OverflowActionHalfSheet
import com.salesforce.quickactionservice.models.PlatformActionItem
import pagereference.PageReference
import navigation.PageReference.Companion.fromJsonString
import platform.LocalPlatformAPI
import pluginlocals.LocalGlobalAction
import pluginlocals.LocalPluginId
import resources.ColorTokens
import app.resources4.DesignTokens
import app.resources4.IconTokens

/**
 * The stencil component to show while the [GlobalAction] is not available.
 */
@Composable
@Preview
private fun MCFActionStencil() {
    // Padding uses medium card spacing horizontally and extra-small spacing vertically, and the
    // "stencil" test tag lets UI tests detect the loading state.
    Row(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DesignTokens.slds_card_spacing_medium),
            vertical = dimensionResource(id = DesignTokens.slds_spacing_x_small)
        )
            .testTag("stencil"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This circle has the large square-icon size and stands where the action icon will
            // appear.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dimensionResource(id = DesignTokens.slds_square_icon_large))
                    .background(colorResource(id = ColorTokens.mcf_data_loading_background))
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = DesignTokens.slds_spacing_x_small)))
            // This bar stands where the label will appear: extra-small spacing high, as wide as
            // the search-height token, with large rounded corners.
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = DesignTokens.slds_spacing_x_small))
                    .width(dimensionResource(id = DesignTokens.mcf_search_height))
                    .clip(RoundedCornerShape(dimensionResource(id = DesignTokens.slds_border_radius_large)))
                    .background(colorResource(id = ColorTokens.mcf_data_loading_background)),
            )
        }
    }
}

/**
 * The opt-ins are required because Surface with onClick and testTagsAsResourceId are experimental
 * APIs.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun MCFPluginAction(
    modifier: Modifier = Modifier
) {
    val action = LocalGlobalAction.current
    // The return skips everything below, so the tile and its click handling only compose once an
    // action is present.
    if (action == null) {
        // Render stencil.
        MCFActionStencil()
        return
    }

    val api = LocalPlatformAPI.current
    val context = LocalContext.current
    val pluginId = LocalPluginId.current
    // The JSON is rebuilt on every recomposition but only parsed when the tile is tapped, with the
    // action's apiName filled in as the quick action name.
    val quickActionNavigation =
        """
                    {
                       "type": "standard__quickAction",
                       "attributes": {
                           "actionName": "${action.apiName}"
                       },
                       "state": {
                           "objectApiName": "",
                           "recordId": ""
                       }
                    }
                   """
    // Remembering the source keeps the same pressed and ripple state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The type check is an exact, case-sensitive match against "More".
    val onActionClick: () -> Unit = {
        if (action.type == "More") {
            // The half sheet needs a FragmentActivity's supportFragmentManager; from any other
            // context the tap does nothing.
            if (context is FragmentActivity) {
                // Without a plugin id, the sheet is not shown.
                if (pluginId != null) {
                    val overflowActionFragment = OverflowActionHalfSheet()
                    // The fragment receives the plugin id under the key
                    // "MobileCustomizationPlugin".
                    overflowActionFragment.arguments = bundleOf(
                        "MobileCustomizationPlugin" to pluginId
                    )
                    // The tag "OverflowActionHalfSheet" names this fragment inside the fragment
                    // manager.
                    overflowActionFragment.show(
                        context.supportFragmentManager,
                        "OverflowActionHalfSheet"
                    )
                }
            }
        } else {
            val pageReference = PageReference.fromJsonString(quickActionNavigation)
            // If parsing yields null, or the API or its navigation is null, the tap is ignored.
            pageReference?.let { api?.navigation?.goto(it) }
        }
    }
    // Content color is derived from the surface color, so text and icon follow the theme.
    val backgroundColor = MaterialTheme.colors.surface
    // The tile is clipped to 8 percent rounded corners and given a fixed width, and
    // testTagsAsResourceId exposes "action_item" as a resource id to UiAutomator tests.
    Surface(
        onClick = onActionClick,
        modifier = modifier.clip(RoundedCornerShape(8))
            .width(dimensionResource(DesignTokens.slds_size_xx_small))
            .testTag("action_item")
            .semantics { testTagsAsResourceId = true },
        enabled = true,
        shape = MaterialTheme.shapes.medium,
        color = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        border = null,
        elevation = 1.dp,
        interactionSource = interactionSource,
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(id = DesignTokens.slds_spacing_x_small)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon size and padding tokens are passed as resource ids, and the More icon is
            // supplied as the default.
            ActionAsyncImage(
                action = toActionItem(action),
                size = DesignTokens.slds_square_icon_large,
                padding = DesignTokens.slds_spacing_x_small,
                defaultIcon = IconTokens.mcf_more_icon
            )
            // The label wraps to at most two lines, and the small font-size dimension is reused
            // numerically as sp, so a 12dp token becomes 12.sp.
            Text(
                modifier =
                Modifier.padding(top = dimensionResource(id = DesignTokens.slds_spacing_x_small)),
                text = action.label,
                fontSize = dimensionResource(id = DesignTokens.slds_font_size_small).value.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}

/**
 * Utility method to convert [GlobalAction] to [PlatformActionItem] model.
 */
fun toActionItem(action: GlobalAction): PlatformActionItem {
    // The arguments are positional: "global" is passed first and again nineteenth. Only icon
    // height, URL, width, label and color come from the action, and every other field is null.
    return PlatformActionItem(
        "global",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        action.iconHeight,
        action.iconUrl,
        action.iconWidth,
        null,
        null,
        null,
        null,
        action.label,
        null,
        action.iconColor,
        "global",
        null,
        null
    )
}

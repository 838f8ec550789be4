/*
 * Shows a half sheet of quick actions for one record, each row drawn with an icon and opening that
 * action when tapped. The half sheet reads its actions from a view model keyed by object type and
 * observed as LiveData. Each row gets its icon from ActionAsyncImage, which uses the action's
 * remote icon when present and a resource icon otherwise. A tap dismisses the sheet, then
 * navigates with a page reference built from a JSON template. Needs a LocalPlatformAPI value and a
 * Context that is a ViewModelStoreOwner.
 */
package com.salesforce.mobilecustomization.framework.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.ui.PainterImage as ImageIconComposable
import app.compose3.FeatureIconLabel
import app.compose3.localAsyncImage
import app.compose3.LocalPlatformAPI as localPlatformAPI
import app.encoders.ColorUtils
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.clip
import app.resources3.DimensionResources
import app.resources3.StringResourceIds
import app.compose.ui.IconResource
import theme.tokens.AppTheme
import app.ui.theme.ColorTokens2
import com.salesforce.mobilecustomization.components.base.SalesforceActionRow
import com.salesforce.mobilecustomization.components.base.SalesforceHalfSheet
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition as localListPosition
import com.salesforce.mobilecustomization.framework.components.MCFAsyncImage
import com.salesforce.mobilecustomization.framework.components.viewmodel.QuickActionsViewModel
import com.salesforce.quickactionservice.models.PlatformActionItem
import ij.PageReference2
import ij.PageReferenceFactory
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ActionAsyncImage(
    action: PlatformActionItem,
    size: Int,
    padding: Int,
    defaultIcon: Int? = null
) {
    // A "#" is put in front of primaryColor, so it must be bare hex that Color.parseColor accepts,
    // e.g. "1B96FF" becomes "#1B96FF"; any other text makes parseColor throw.
    val backgroundColor = parse(hexColor = "#" + action.primaryColor)
    val label = action.label
    val engineImageRequest = action.iconUrl
    // baseModifier only clips and sizes; the background fill and inner padding go on top of it in
    // modifier.
    val baseModifier = Modifier.clip(AppTheme.shapes.cornerShape).size(dimensionResource(size))
    val modifier = baseModifier
        .background(backgroundColor, ColorTokens2.shape)
        .padding(dimensionResource(padding))
    // The remote icon needs both URL and label, since FeatureIconLabel takes both; with neither
    // these nor defaultIcon, nothing is drawn.
    if (engineImageRequest != null && label != null) {
        var sizedModifier: Modifier? = null
        val iconHeight = action.iconHeight
        val iconWidth = action.iconWidth

        // Background and padding are used for the remote icon only when both dimensions are known;
        // otherwise the image gets the bare clipped, sized baseModifier.
        if (iconHeight != null && iconWidth != null) {
            sizedModifier = modifier
        }

        // The image request reaches MCFAsyncImage through localAsyncImage, as the image itself is
        // given only a modifier.
        CompositionLocalProvider(localAsyncImage provides FeatureIconLabel(engineImageRequest, label)) {
            MCFAsyncImage(
                modifier = ((sizedModifier ?: baseModifier).testTag("asyncIcon")))
        }
    } else if (defaultIcon != null) {
        // Default icon
        ImageIconComposable(
            modifier = modifier.testTag("defaultIcon"),
            painter = IconResource.painter(defaultIcon),
            contentDescription = action.label,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun MCFLightningActionsHalfSheet(
    objectType: String,
    recordId: String,
    dismissCallback: () -> Unit
) {
    // With no platform API in the composition, the sheet is not shown at all.
    val platformAPI = localPlatformAPI.current ?: return

    // Keying by objectType gives each object type its own view model in the context's store; the
    // cast throws if the context is not a ViewModelStoreOwner.
    val viewModel: QuickActionsViewModel = viewModel(QuickActionsViewModel::class.java, viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner, key = objectType)
    val actions = viewModel.quickActionsList.observeAsState().value
    // Until the LiveData emits, the value is null and nothing is drawn; an emission recomposes and
    // shows the sheet.
    if (actions == null) return

    SalesforceHalfSheet(
        modifier = Modifier.locator("lightning_action_list"),
        title = stringResource(StringResourceIds.action_bar_title)) {

        // The count and index go to getListPosition so each row knows where it sits, e.g. index 0
        // of 3 is the first.
        val itemCount = actions!!.count()
        actions!!.forEachIndexed { index, action ->
            CompositionLocalProvider(localListPosition provides getListPosition(itemCount, index)) {
                // A null label shows as an empty string.
                SalesforceActionRow(
                    modifier = Modifier.locator("lightning_action_row"),
                    label = action.label ?: "",
                    actionIcon = {
                        ActionAsyncImage(
                            action = action,
                            size = DimensionResources.slds_square_icon_medium_boundary,
                            padding = DimensionResources.mcf_spacing_6dp
                        )
                    },
                    onClick = {
                        // Navigate to the action.
                        dismissCallback()
                        // Page reference template filled with action name, object type and record id.
                        val pageReference = PageReferenceFactory.parse(
                            PageReference2.factory,
                            String.format(
                                "\n                    {\n                       \"type\": \"standard__quickAction\",\n                       \"attributes\": {\n                           \"actionName\": \"%s\"\n                       },\n                       \"state\": {\n                           \"objectApiName\": \"%s\",\n                           \"recordId\": \"%s\"\n                       }\n                    }\n                   ",
                                action.apiName,
                                objectType,
                                recordId
                            )
                        )
                        if (pageReference != null) {
                            // If the reference fails to parse or navigation is null, the tap only
                            // closes the sheet, since dismissCallback has already run.
                            platformAPI.navigation?.goto(pageReference)
                        }
                    }
                )
            }
        }
    }
}

/**
 * parseColor gives an ARGB int, ColorUtils.fromArgb converts it, and the result's ULong form
 * builds the Compose Color.
 */
private fun parse(hexColor: String) =
    androidx.compose.ui.graphics.Color(ColorUtils.fromArgb(Color.parseColor(hexColor)).toULong())

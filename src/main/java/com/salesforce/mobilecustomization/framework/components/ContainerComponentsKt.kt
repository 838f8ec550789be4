/*
 * Renders a view as a vertically scrolling list whose background color and item spacing come from
 * the view's parameters. Each child component in view.regions.components becomes one list item: a
 * Layout holding the child, rendered through UVMMap, followed by a Spacer. The shared
 * ContainerItemMeasurePolicy object stacks the two and sizes the item.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.encoders.ColorUtils
import app.encoders.UVMViewParams
import app.resources3.DimensionResources
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.graphics.ColorTokens
import graphics.ShapeTokens
import androidx.compose.ui.res.dimensionResource

/**
 * Component that renders a container component
 * @param modifier Modifier to be applied to the container
 * @param view view object that the component contains required to displaying the view
 */
@Composable
fun MCFContainer(
    modifier: Modifier = Modifier,
    view: UVMView
) {

    // A missing or blank value falls back to the neutral color token.
    val backgroundColorString = UVMViewParams.getStringParam(view, "backgroundColor", "")
    val defaultBackgroundColor = ColorTokens.neutral

    val backgroundColor = if (backgroundColorString.isNotBlank())
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as a
        // name or format it does not know.
        ColorUtils.fromArgb(android.graphics.Color.parseColor(backgroundColorString))
    else defaultBackgroundColor

    // Defaults to 16 and is used as dp, so every item, the last included, is followed by a 16dp
    // gap.
    val spacing = UVMViewParams.getIntParam(16, view, "spacing")

    LazyColumn (
        modifier
            .background(Color(backgroundColor.toULong()), ShapeTokens.shape)
            .padding(0.dp)
            .testTag("UVMContainer")
            .semantics { testTagsAsResourceId = true },
        contentPadding = PaddingValues(
            top = dimensionResource(DimensionResources.slds_spacing_medium)
        )
    ) {
        // If either components level is null, the list has no items.
        view.regions.components?.let {
            it.components?.forEach { comp ->
                item {
                    // The item's height is the child plus the spacer, for example 40px + 16px =
                    // 56px. If the child measures 0 tall, the item's height is 0, so the spacer
                    // adds no gap.
                    Layout(
                        content = {
                            UVMMap(view = comp) // Render each item
                            Spacer(modifier = Modifier.height(spacing.dp)) // Add spacing
                        },
                        modifier = Modifier,
                        measurePolicy = containerItemMeasurePolicy(),
                    )
                }
            }
        }
    }
}

/**
 * Measure policy used for lazy column item width/height
 */
internal fun containerItemMeasurePolicy(): MeasurePolicy = ContainerItemMeasurePolicy

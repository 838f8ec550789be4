/*
 * Renders a rounded card for the record supplied through a composition local, showing its object
 * label above its object type as single-line, ellipsized text. SalesforceRecordDisplay reads that
 * local, builds one modifier chain for the row with click handling, a locator and a semantics tag,
 * and passes the record to a private composable that lays out the two text lines. The semantics
 * key stores the chosen display type on the row node, where it can be read from the semantics
 * tree. A preview wraps the card in a provider with a sample record.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.mobilecustomization.components.compose.locator
import app.instrumentation2.RecordRepresentation
import records.LocalRecordRepresentation as localRecordRepresentation
import com.salesforce.mobilecustomization.components.base.ClickMode as RecordDisplayType
import app.resources2.DimenIds
import app.resources2.SldsColors

/**
 * Semantics key that carries the display type; the extension property below lets a semantics block
 * set it by plain assignment.
 */
val RecordDisplayTypeKey = SemanticsPropertyKey<RecordDisplayType>("RecordDisplayTypeKey")
var SemanticsPropertyReceiver.recordDisplayTypeKey by RecordDisplayTypeKey

/**
 * Displays a card showing the current record's object label and object type.
 *
 * Whether the card reacts to clicks is decided by [RecordDisplayType.enableClick].
 * Nothing is shown when no record is provided.
 */
@Composable
fun SalesforceRecordDisplay(
    modifier: Modifier = Modifier,
    recordDisplayType: RecordDisplayType = RecordDisplayType.DEFAULT,
    onClick: () -> Unit = {},
) {
    // With no record in the composition local the function returns before composing anything, so
    // not even the empty card surface appears.
    val recordRepresentation =
        localRecordRepresentation.current ?: return
    val backgroundColor = colorResource(id = SldsColors.slds_card_color_background)
    Surface(
        shape =
        RoundedCornerShape(
            size = dimensionResource(id = DimenIds.slds_border_radius_large),
        ),
        color = backgroundColor,
        shadowElevation = dimensionResource(id = DimenIds.slds_spacing_none),
    ) {
        Box(contentAlignment = Alignment.CenterStart) {
            // Remembered so the same interaction source survives recomposition and ongoing ripple
            // state is not lost.
            val interactionSource = remember { MutableInteractionSource() }

            // The caller's modifier starts the chain, so it applies outermost. Clickable comes
            // before padding, so the ripple and touch area span the full-width, fixed-height row,
            // while the padding only insets the text.
            val baseFields =
                modifier
                    .locator("record_display_row")
                    .fillMaxWidth(1.0f)
                    .height(dimensionResource(id = DimenIds.mcf_spacing_56dp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        enabled = recordDisplayType.enableClick,
                        // Delegates the click handler to the invoking client of this component
                        onClick = onClick,
                    )
                    .padding(horizontal = dimensionResource(id = DimenIds.slds_spacing_small))
                    .semantics(mergeDescendants = false) {
                        // With mergeDescendants false, the title and subtitle stay separate
                        // semantics nodes, each findable by its own locator.
                        this.recordDisplayTypeKey = recordDisplayType
                    }

            Row(modifier = baseFields, verticalAlignment = Alignment.CenterVertically) {
                SalesforceRecordDisplayFields(recordRepresentation)
            }
        }
    }
}

@Composable
private fun SalesforceRecordDisplayFields(
    recordRepresentation: RecordRepresentation,
) {
    // The object label becomes the bold-weight title and the object type the subtitle below it.
    val title = recordRepresentation.objectLabel
    val subTitle = recordRepresentation.objectType

    // Vertical padding on the column keeps both text lines off the row's top and bottom edges.
    val verticalTextPadding = Modifier.padding(vertical = dimensionResource(id = DimenIds.slds_spacing_x_small))

    Column(
        modifier = verticalTextPadding,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // title
        Text(
            text = title,
            modifier = Modifier.locator("record_display_title"),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = NativeTextStyles.NATIVE_04_LABEL_MEDIUM,
        )
        // The subtitle shares the title's single-line ellipsis rules but uses the default label
        // style rather than the medium one.
        SubtitleText(subtitle = subTitle, locator = "record_display_object_type")
    }
}

@IgnoreForGeneratedCodeCoverage
@Preview
@Composable
fun SalesforceRecordDisplayPreview() {
    val testRecord = RecordRepresentation("123", "Object Type", "Object Title")
    // The provider is required here: without a record in the local, the early return would leave
    // the preview blank.
    CompositionLocalProvider(value = localRecordRepresentation provides testRecord) {
        SalesforceRecordDisplay()
    }
}

@Composable
private fun SubtitleText(
    subtitle: String,
    locator: String,
) {
    // Long values are cut to one line with an ellipsis instead of wrapping, which keeps them
    // inside the fixed row height.
    Text(
        text = subtitle,
        modifier = Modifier.locator(locator),
        fontStyle = FontStyle.Normal,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = NativeTextStyles.NATIVE_04_LABEL_DEFAULT,
    )
}

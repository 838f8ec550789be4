/*
 * Renders one record as a Compose list row with an optional icon, a bold title and up to two
 * subtitles, or a grey placeholder stencil while no record is present. The legacy overload reads a
 * RecordRepresentation from LocalRecordRepresentation and resolves its first three display columns
 * through getValueForField. It packs the results into a UIAPIRecord and ThemeRepresentation and
 * hands them to the UIAPIRecord overload. That overload sizes the row from how many subtitle field
 * names are set, lays out the icon and SalesforceRecordFields, and overlays a divider unless
 * LocalListPosition reports the last item. The two deprecated CompositionLocals are read only on
 * the legacy path.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.compose.annotateWithSearch
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import records.LocalRecordRepresentation
import app.instrumentation2.RecordRepresentation
import resources.R
import kotlin.math.max

/**
 * CompositionLocal that selects whether record values are looked up by column label in the record
 * data node tree instead of by the field's API name
 */
@Deprecated(
        "Convert record data to UIAPIRecord before sending to Record UI components"
)
/**
 * Default false means getValueForField looks up each column's fieldApiName and keeps only String
 * values; true switches it to the column label and getValueForNodeLabel.
 */
val LocalUseRecordDataNode = staticCompositionLocalOf { false }

/**
 * CompositionLocal that tracks the current number of subfields to display on records
 */
@Deprecated(
        "Convert record data to UIAPIRecord before sending to Record UI components"
)
/**
 * Read only when no RecordRepresentation is present: 1 yields one subtitle stencil bar, 2 yields
 * two, and any other value, including 0 or negatives, yields none.
 */
val LocalRecordSubDisplayColumnsCount = staticCompositionLocalOf { 1 }

/**
 * Uses the same fallback icon color string as the default themeInfo parameter and the legacy
 * overload's null-color case, with no icon URL.
 */
private val themeInfoPreview = ThemeRepresentation("#DDDBDA", null)

/**
 * Each field maps to displayValue/value entries; "Account" nests a record map under "value", which
 * the previews address through the dotted name "Account.Name", and "Phone" carries only a
 * displayValue.
 */
private val recordInfoPreview =
        UIAPIRecord(
                apiName = "Contact",
                id = "002ABC",
                fields =
                        mapOf(
                                "Name" to mapOf("displayValue" to "John Smith", "value" to "John Smith"),
                                "Account" to
                                        mapOf(
                                                "displayValue" to "Acme Industries",
                                                "value" to
                                                        mapOf(
                                                                "apiName" to "Account",
                                                                "id" to "001ABC",
                                                                "fields" to mapOf("Name" to "Acme Industries"))),
                                "Phone" to mapOf("displayValue" to "(555)555-5555")))

/**
 * Displays a row with various fields for a Salesforce Record. If a record is provided through
 * [LocalRecordRepresentation], this displays up to 3 of its display columns; otherwise a stencil is
 * shown. To provide the data by properties, use [SalesforceRecordRow] with a [UIAPIRecord].
 * This row can optionally display an icon.
 */
@Deprecated(
        "This method depends on RecordRepresentation which will be replaced with UIAPIRecord."
)
@Composable
fun SalesforceRecordRow(
        modifier: Modifier = Modifier,
        displayIcon: Boolean = true,
        onClick: () -> Unit = {}
) {
    // Null check to make sure record exists in node
    val nodeRecord = LocalRecordRepresentation.current
    // The else branch passes neither modifier nor onClick on, so the stencil gets default layout
    // and no click handling.
    if (nodeRecord != null) {
        // Pull the data from RecordRepresentation and add to a UIAPI record
        val isUsingRecordDataNode = LocalUseRecordDataNode.current

        // Indices 0, 1 and 2 feed the title, first subtitle and second subtitle; each entry is
        // null when the column is absent or its value cannot be read as a string.
        val sub1Entry = getValueForField(nodeRecord, 0, isUsingRecordDataNode)
        val sub2Entry = getValueForField(nodeRecord, 1, isUsingRecordDataNode)
        val sub3Entry = getValueForField(nodeRecord, 2, isUsingRecordDataNode)
        // Missing entries are dropped here, but the field names below still come from the
        // individual entries. If only columns 0 and 2 resolve, subtitleField1 is null and
        // subtitleField2 is set, so the other overload counts 0 subfields and sizes the row for
        // two lines.
        val recordPairs = listOfNotNull(sub1Entry, sub2Entry, sub3Entry)

        // Field values in this map are plain strings keyed by API name or label, depending on
        // LocalUseRecordDataNode; duplicate keys keep the later column when toMap builds the map.
        val uiapiRecord =
                UIAPIRecord(
                        apiName = nodeRecord.objectType,
                        id = nodeRecord.recordId,
                        fields = recordPairs.toMap()
                )

        // Add theme to display from node
        val iconColor = nodeRecord.iconColor ?: "#DDDBDA"
        // A null iconColor falls back to the same color string used by the default theme; iconUrl
        // passes through even when null.
        val theme = ThemeRepresentation(iconColor, nodeRecord.iconUrl)

        SalesforceRecordRow(
                modifier = modifier,
                record = uiapiRecord,
                themeInfo = theme,
                titleField = sub1Entry?.first,
                subtitleField1 = sub2Entry?.first,
                subtitleField2 = sub3Entry?.first,
                displayIcon = displayIcon,
                onClick = onClick)
    } else {
        // The empty strings serve only as non-null markers so the other overload's subfieldCount
        // comes out as 1, 2 or 0; their text is never shown because the record is null.
        val actualSubs =
                when (LocalRecordSubDisplayColumnsCount.current) {
                    1 -> "" to null
                    2 -> "" to ""
                    else -> null to null
                }

        // Passing record = null guarantees the stencil branch of the other overload.
        SalesforceRecordRow(
                record = null,
                subtitleField1 = actualSubs.first,
                subtitleField2 = actualSubs.second)
    }
}

/**
 * Displays a row with various fields for a Salesforce Record. If data is provided as properties,
 * [titleField], [subtitleField1], and [subtitleField2] should be set to the correct record JSON
 * fields. Otherwise, use [SalesforceRecordRow] without params with data provided by a RecordDataNode.
 * While [record] is null a stencil is displayed. This row can optionally display an icon.
 */
@Composable
fun SalesforceRecordRow(
        modifier: Modifier = Modifier,
        record: UIAPIRecord?,
        themeInfo: ThemeRepresentation = ThemeRepresentation("#DDDBDA", null),
        titleField: String? = null,
        subtitleField1: String? = null,
        subtitleField2: String? = null,
        displayIcon: Boolean = true,
        onClick: () -> Unit = {}
) {
    // Determine number of subfields or use default values
    val subfieldCount =
            when {
                // Checked before the single-subtitle case; a set subtitleField2 with a null
                // subtitleField1 falls through to 0, yet SalesforceRecordFields still renders the
                // second subtitle if it has a value.
                subtitleField2 != null && subtitleField1 != null -> 2
                subtitleField1 != null -> 1
                else -> 0
            }

    // A null record shows only the stencil, ignoring modifier, themeInfo, displayIcon and onClick.
    if (record == null) {
        SalesforceRecordRowStencil(subfieldCount = subfieldCount)
    } else {
        // Twice the small spacing accounts for the top and bottom padding that
        // SalesforceRecordFields puts around its Column.
        val rowPadding = dimensionResource(id = R.dimen.slds_spacing_x_small) * 2
        // One text line per field, never fewer than two: subfieldCount 0 or 1 gives 2 lines and 2
        // gives 3, each line being the x_large font dimension tall.
        val rowHeight = dimensionResource(
                id = R.dimen.slds_font_size_text_x_large
        ) * max(2, subfieldCount + 1)

        // The Box lets the divider be aligned to the row's bottom edge on top of the Row instead
        // of taking its own space.
        Box {
            // The caller's modifier comes first, then height, the click handler and finally the
            // horizontal padding, so the clickable area spans the full width including that
            // padding.
            Row(
                    modifier =
                            modifier
                                    .locator("row")
                                    .fillMaxWidth(1f)
                                    .height(rowPadding + rowHeight)
                                    .onClick { onClick() }
                                    .padding(
                                            horizontal = dimensionResource(id = R.dimen.slds_spacing_medium)
                                    ),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // Hiding the icon also changes the divider inset chosen below.
                if (displayIcon) {
                    SalesforceRecordIcon(themeRepresentation = themeInfo)
                }

                // The field names are looked up on record inside SalesforceRecordFields, not here.
                SalesforceRecordFields(
                        record = record,
                        titleField = titleField,
                        subtitle1Field = subtitleField1,
                        subtitle2Field = subtitleField2
                )
            }

            // Draw a SLDS divider between records if not the last record
            if (LocalListPosition.current != ItemPosition.LAST) {
                // With an icon the divider starts at the divider margin, presumably past the icon;
                // without one it starts at the card spacing used for the text's left edge.
                if (displayIcon) {
                    SalesforceDivider(
                            modifier =
                                    Modifier.align(Alignment.BottomStart).padding(
                                            start =
                                                    dimensionResource(
                                                            id =
                                                                    R.dimen.mcf_divider_margin
                                                    )
                                    )
                    )
                } else {
                    SalesforceDivider(
                            modifier =
                                    Modifier.align(Alignment.BottomStart).padding(
                                            start =
                                                    dimensionResource(
                                                            id =
                                                                    R.dimen.slds_card_spacing_medium
                                                    )
                                    )
                    )
                }
            }
        }
    }
}

/**
 * Composable that displays main information about a record (title, subtitle 1, subtitle 2)
 */
@Composable
private fun SalesforceRecordFields(
        record: UIAPIRecord,
        titleField: String? = null,
        subtitle1Field: String? = null,
        subtitle2Field: String? = null
) {

    // The title never goes blank: a null titleField or a lookup that returns null falls back to
    // the record id's string form.
    val mainColumn = record.getDisplayValue(titleField) ?: record.id.toString()
    val subColumn1 = record.getDisplayValue(subtitle1Field)
    val subColumn2 = record.getDisplayValue(subtitle2Field)

    Column(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.slds_spacing_x_small))
    ) {
        Text(
                text = mainColumn.annotateWithSearch(),
                modifier =
                        Modifier.locator("record_title").defaultMinSize(
                                minHeight =
                                        dimensionResource(
                                                id = R.dimen.slds_font_size_text_x_large
                                        )
                        ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                        TextStyle(
                                color = colorResource(id = R.color.mcf_color_text_default),
                                fontSize = dimensionResource(id = R.dimen.slds_font_size_small).value.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = dimensionResource(id = R.dimen.mcf_title_letter_spacing).value.sp
                        )
        )
        // Each subtitle line is skipped entirely when its value is null or empty, so the Column
        // shrinks while the Row height fixed by the caller stays the same.
        SubtitleText(subColumn1, "record_text")
        SubtitleText(subColumn2, "record_sub_text")
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceRecordRowPreview() {
    SalesforceRecordRow(
            modifier = Modifier,
            record = recordInfoPreview,
            themeInfo = themeInfoPreview,
            titleField = "Name",
            subtitleField1 = "Account.Name",
            onClick = {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceRecordRowPreviewNoIcon() {
    SalesforceRecordRow(
            modifier = Modifier,
            record = recordInfoPreview,
            themeInfo = themeInfoPreview,
            titleField = "Name",
            subtitleField1 = "Account.Name",
            subtitleField2 = "Phone",
            displayIcon = false,
            onClick = {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceRecordRowPreviewOneField() {
    // With no subtitle names the row still gets two text lines of height from the max(2, ...)
    // rule.
    SalesforceRecordRow(
            modifier = Modifier,
            record = recordInfoPreview,
            themeInfo = themeInfoPreview,
            titleField = "Name",
            onClick = {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceRecordRowPreviewThreeFields() {
    SalesforceRecordRow(
            modifier = Modifier,
            record = recordInfoPreview,
            themeInfo = themeInfoPreview,
            titleField = "Name",
            subtitleField1 = "Account.Name",
            subtitleField2 = "Phone",
            onClick = {}
    )
}

/**
 * Composable that displays a stencil screen to take the place of [SalesforceRecordRow] while
 * records are loading.
 *
 * Includes the correct number of subfields to reflect the correct size of the full view.
 */
@Composable
fun SalesforceRecordRowStencil(subfieldCount: Int = 1) {
    // Mirrors the real row's layout with fixed-size grey blocks so the list height changes little
    // when data arrives.
    Row(
            modifier =
                    Modifier.locator("record_row_stencil").fillMaxWidth(fraction = 1f).padding(
                            horizontal = dimensionResource(id = R.dimen.slds_card_spacing_medium),
                            vertical = dimensionResource(id = R.dimen.slds_spacing_x_small)
                    ),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Square block standing in for the record icon.
        Box(
                modifier =
                        Modifier.size(dimensionResource(id = R.dimen.slds_square_icon_large_content))
                                .clip(
                                        RoundedCornerShape(
                                                dimensionResource(id = R.dimen.slds_border_radius_medium)
                                        )
                                )
                                .background(colorResource(id = R.color.mcf_data_loading_background))
        )

        // space between icon stencil and record stencil
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.slds_card_spacing_small)))

        Column {
            // Title bar, drawn at 90 percent of the remaining width regardless of subfieldCount.
            Box(
                    modifier =
                            Modifier.height(
                                            dimensionResource(id = R.dimen.slds_spacing_x_small)
                                    )
                                    .fillMaxWidth(fraction = .90f)
                                    .clip(
                                            RoundedCornerShape(
                                                    dimensionResource(id = R.dimen.slds_border_radius_large)
                                            )
                                    )
                                    .background(colorResource(id = R.color.mcf_data_loading_background))
            )

            // Two subtitle bars use the smaller x_small gap; one or zero bars use the larger small
            // gap.
            val padding =
                    if (subfieldCount > 1) dimensionResource(id = R.dimen.slds_spacing_x_small)
                    else dimensionResource(id = R.dimen.slds_spacing_small)
            // A subfieldCount of 0 or less skips the loop, leaving only the title bar; each pass
            // adds a gap and a half-width bar tagged "recordStencilSub".
            for (i in 0 until subfieldCount) {
                Spacer(modifier = Modifier.height(padding))
                Box(
                        modifier =
                                Modifier.height(
                                                dimensionResource(id = R.dimen.slds_spacing_x_small)
                                        )
                                        .fillMaxWidth(fraction = .50f)
                                        .clip(
                                                RoundedCornerShape(
                                                        dimensionResource(id = R.dimen.slds_border_radius_large)
                                                )
                                        )
                                        .background(colorResource(id = R.color.mcf_data_loading_background))
                                        .locator("recordStencilSub")
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceStencilThreeFields() {
    // Preview names count the title, so subfieldCount 2 is the three-field layout.
    SalesforceRecordRowStencil(subfieldCount = 2)
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceStencilTwoFields() {
    SalesforceRecordRowStencil(subfieldCount = 1)
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun SalesforceStencilOneField() {
    SalesforceRecordRowStencil(subfieldCount = 0)
}

@Composable
private fun SubtitleText(subtitle: String?, locator: String) {
    // Returning early reserves no height, so an empty subtitle leaves no blank line.
    if (subtitle.isNullOrEmpty()) return

    Text(
            modifier =
                    Modifier.locator(locator).height(
                            height = dimensionResource(id = R.dimen.slds_font_size_text_x_large)
                    ),
            text = subtitle.annotateWithSearch(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                    TextStyle(
                            color = colorResource(id = R.color.mcf_color_text_record_subtitle),
                            fontSize = dimensionResource(id = R.dimen.slds_font_size_small).value.sp,
                            letterSpacing = dimensionResource(id = R.dimen.mcf_title_letter_spacing).value.sp
                    )
    )
}

/**
 * Gets String value for field at [positionIndex] index in record
 */
private fun getValueForField(
    record: RecordRepresentation,
    positionIndex: Int,
    isUsingRecordDataNode: Boolean
): Pair<String, Any>? {
    // An index beyond the column list returns null, which the legacy overload treats as an absent
    // field.
    if (record.displayColumns.size > positionIndex) {
        val recordFieldName: String
        val mainColumn: String?

        // Access a property by the field's API name
        if (!isUsingRecordDataNode) {
            // The API name read here becomes both the lookup key and the returned pair's key.
            recordFieldName = (record.displayColumns[positionIndex]).fieldApiName
            val fieldValues = record.getValueForFieldAPI(recordFieldName)
            // Only String values survive the safe cast; numbers, nested maps or nulls make
            // mainColumn null and drop the entry.
            mainColumn = (fieldValues as? String)
        } else {
            // Search the record tree and find the node by the column label
            recordFieldName = (record.displayColumns[positionIndex]).label
            // In this mode the column label, not the API name, becomes the key passed on as the
            // field name.
            mainColumn = record.getValueForNodeLabel(recordFieldName)
        }
        // The key is whichever name was used for the lookup, so the UIAPIRecord built from these
        // pairs is keyed consistently with the title and subtitle field names.
        return if (mainColumn != null) Pair(recordFieldName, mainColumn) else null
    }
    return null
}

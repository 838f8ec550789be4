/*
 * Renders a record as one section of a card: an optional header with an icon and the object label,
 * a tappable title area with a more button, and one line for each remaining field. It also
 * provides a gray skeleton of the same layout. The itemPosition argument says which part of a
 * stacked card a call draws. Only null or FIRST draws the header, and inside a single container
 * the position also picks which corners are rounded. While composing, RecordDetails collects the
 * same header, title and field text into a remembered builder through effects and passes the
 * result to onCopy. Field text comes from fieldDisplayValue, which tries the display value, then
 * the raw value, and reads map values through findStringValue.
 */
package app.copilot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.copilot.ui.ChatColors as AttendeeListCard

import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalSingleContainer

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Draws one record section and reports its plain-text form through onCopy. A tap on the title area
 * calls onClick. A long press there, or a tap on the more button, calls onMoreClick, and the long
 * press also gives haptic feedback. When recordTitle is empty and fields has entries, the first
 * entry becomes the title, shown as "label: value" in body style, and is left out of the field
 * lines below it.
 */
@Composable
internal fun RecordDetails(
    recordTitle: String,
    objectLabel: String,
    itemPosition: ItemPosition?,
    fields: Map<String, RecordField>,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    onCopy: (String) -> Unit,
    onMoreClick: () -> Unit
) {
    // Text for onCopy is collected here by the LaunchedEffects below, which run after composition.
    // The builder is remembered per set of inputs, so any change starts a fresh, empty one and every effect appends again.
    val elements = remember(objectLabel, recordTitle, itemPosition, fields) { StringBuilder() }
    Column(
        modifier = Modifier
            .then(
                if (LocalSingleContainer.current) {
                    // The clip comes before background in the chain, so the color is painted only
                    // inside the rounded shape.
                    Modifier
                        .clip(
                            shape = when (itemPosition) {
                                // A standalone item (null) or the first of a group rounds only its
                                // top corners, the last rounds only its bottom corners, and any
                                // middle position stays square, so consecutive items meet on
                                // straight edges.
                                null, ItemPosition.FIRST ->
                                    RoundedCornerShape(
                                        topStart = dimensionResource(R.dimen.record_details_container_corner_radius),
                                        topEnd = dimensionResource(R.dimen.record_details_container_corner_radius)
                                    )
                                ItemPosition.LAST ->
                                    RoundedCornerShape(
                                        bottomStart = dimensionResource(R.dimen.record_details_container_corner_radius),
                                        bottomEnd = dimensionResource(R.dimen.record_details_container_corner_radius)
                                    )
                                else -> RectangleShape
                            }
                        )
                        .background(color = AttendeeListCard.backgroundColor)
                } else {
                    // Outside a single container the column gets no clip and no background of its
                    // own.
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        if (itemPosition == null || itemPosition == ItemPosition.FIRST) {
            // Same position rule as the clip: in a group, only the first item shows the icon,
            // object label and divider.
            Row(
                modifier = Modifier
                    .testTag("record_info_header")
                    .padding(dimensionResource(R.dimen.record_details_card_padding_start)),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.record_details_header_icon_spacing),
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon()
                Text(
                    text = objectLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ChatTypography.label
                )

                // Adds the object label and ": " as the prefix of the copied text. This runs again
                // when objectLabel or the builder changes.
                LaunchedEffect(elements, objectLabel) {
                    elements.append(objectLabel)
                        .append(": ")
                }
            }
            Divider(
                color = AttendeeListCard.dividerColor,
            )
        }

        // Read here during composition, because a composition local can't be read inside the
        // long-click lambda, which is not composable.
        val feedBack = LocalHapticFeedback.current

        // Title
        Column(
            modifier = Modifier
                .locator("copilot_record_details")
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClickLabel = stringResource(R.string.record_details_click_label),
                    onLongClick = {
                        feedBack.performHapticFeedback(HapticFeedbackType.LongPress)
                        onMoreClick()
                    },
                    onClick = onClick
                )
                .padding(
                    vertical = if (itemPosition == null || itemPosition == ItemPosition.LAST) {
                        // Standalone and last items use the card's top-padding dimension above and
                        // below the title; first and middle items use the header icon spacing
                        // instead.
                        dimensionResource(R.dimen.record_details_card_padding_top)
                    } else {
                        dimensionResource(R.dimen.record_details_header_icon_spacing)
                    },
                    horizontal = dimensionResource(R.dimen.record_details_header_icon_spacing)
                )
        ) {
            // Determine display values and remaining fields
            var recordTitle = recordTitle
            // Each branch below assigns both values exactly once, so they can stay read-only vals.
            val remainingFields: Map<String, RecordField>
            val titleTextStyle: TextStyle
            
            // Example: with recordTitle "" and fields holding "Industry" with label "Industry" and
            // value "Tech", the title becomes "Industry: Tech" in body style and the Industry
            // entry is dropped from the field lines. A non-empty title keeps title style and all
            // fields. An empty title with no fields also takes the else branch and shows empty
            // text.
            if (recordTitle.isEmpty() && fields.isNotEmpty()) {
                // first() follows the map's own iteration order, and the isNotEmpty check above
                // keeps it from throwing on an empty map.
                val firstEntry = fields.entries.first()
                recordTitle = "${firstEntry.value.label}: ${firstEntry.value.fieldDisplayValue()}"
                titleTextStyle = ChatTypography.body
                
                // Filtering by key removes only the entry used for the title, even when another
                // entry has the same label.
                remainingFields = fields.filterKeys { it != firstEntry.key }
            } else {
                titleTextStyle = ChatTypography.title
                remainingFields = fields
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth(0.9f) claims nine tenths of the row, leaving the rest for the more
                // button, and long titles stop at two lines with an ellipsis.
                Text(
                    text = recordTitle,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .testTag("record_info_title"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleTextStyle
                )

                // Keyed on the shown title, so the copied text uses the fallback "label: value"
                // title when that path was taken, not the empty parameter.
                LaunchedEffect(elements, recordTitle) {
                    elements.append(recordTitle)
                }

                MoreButton(
                    onClick = onMoreClick
                )
            }

            // Lines follow the map's iteration order, and each may wrap to three lines before it
            // is cut with an ellipsis.
            remainingFields.forEach { (_, field) ->
                Row {
                    Text(
                        text = "${field.label}: ${field.fieldDisplayValue()}",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = ChatTypography.body,
                    )
                }

                val value = field.fieldDisplayValue()
                // The key is the same text the effect appends, so a changed label or value
                // relaunches it. Example: label "Industry" and value "Tech" give "\nIndustry:
                // Tech".
                LaunchedEffect(elements, "\n${field.label}: $value") {
                    elements.append("\n").append(field.label).append(": ").append(field.fieldDisplayValue())
                }
            }
        }
    }

    // Keyed on the builder, so onCopy runs again whenever a fresh builder collects the header, title
    // and field lines. This effect is launched after the append effects, so it reads the full text.
    LaunchedEffect(key1 = elements) {
        // Example: objectLabel "Account", title "Acme" and one remaining field Industry "Tech"
        // give "Account: Acme\nIndustry: Tech" for a null or FIRST position. For LAST or a middle
        // position there is no header, so the text is "Acme\nIndustry: Tech".
        onCopy(elements.toString())
    }
}

/**
 * Tap target for the more action, used in the title row of RecordDetails, with an unbounded ripple
 * whose set radius can spread past the box edges.
 */
@Composable
internal fun MoreButton(
    onClick: () -> Unit,
) {
    // Padding is applied before size and clickable, so the top padding adds space above the box
    // but is not part of the tappable or rippling area.
    Box(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.record_details_more_padding_top)
            )
            .locator("copilot_more_button")
            .size(
                dimensionResource(R.dimen.record_details_more_icon_size)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = dimensionResource(R.dimen.record_details_more_ripple_radius)
                ),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ){
        // The content description lets accessibility services announce the button, and
        // ContentScale.None draws the image at its own size, centered in the box.
        Image(
            painter = painterResource(
                id = R.drawable.appcx_tertiary_more_vertical,
            ),
            contentDescription = stringResource(
                R.string.record_details_more
            ),
            contentScale = ContentScale.None
        )
    }

}

/**
 * Gray stencil of RecordDetails made of rounded bars for the icon, object label, title and field
 * lines. It follows the same rule that only null or FIRST draws the header. Unlike RecordDetails,
 * it has no clip or background tied to LocalSingleContainer and has no click handling.
 */
@Composable
internal fun RecordDetailsPlaceholder(
    itemPosition: ItemPosition?,
) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.record_details_header_icon_spacing)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.record_details_placeholder_spacing)),
        horizontalAlignment = Alignment.Start
    ) {

        // Same header rule as RecordDetails, so a grouped stencil lines up with the real items
        // around it.
        if (itemPosition == null || itemPosition == ItemPosition.FIRST) {
            Row(
                modifier = Modifier
                    .testTag("record_info_header_stencil"),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.record_details_placeholder_spacing),
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon Placeholder

                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.record_details_placeholder_icon_size))
                        .height(dimensionResource(R.dimen.record_details_placeholder_icon_size))
                        .background(
                            color = colorResource(R.color.copilot_record_details_placeholder_color),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                        )
                )

                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.record_details_placeholder_label_width))
                        .height(dimensionResource(R.dimen.record_details_card_padding_top))
                        .background(
                            color = colorResource(R.color.copilot_record_details_placeholder_color),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                        )
                )
            }

            // scale(1.1f, 1f) widens the divider by a tenth around its center at draw time only,
            // so it reaches past the column padding without changing the layout.
            Divider(
                modifier = Modifier.scale(1.1f, 1f),
                color = AttendeeListCard.dividerColor
            )
        }

        // Title
        Column(
            modifier = Modifier
                .locator("copilot_record_details_stencil"),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.record_details_placeholder_spacing)),
        ) {
            // The first bar has its own title height. This and the next three bars are spaced
            // evenly by the column's placeholder spacing, and the others reuse the card
            // top-padding dimension as their height.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.record_details_placeholder_title_width))
                    .height(dimensionResource(R.dimen.record_details_placeholder_title_height))
                    .background(
                        color = colorResource(R.color.copilot_record_details_placeholder_color),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                    )
            )
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.record_details_placeholder_title_width))
                    .height(dimensionResource(R.dimen.record_details_card_padding_top))
                    .background(
                        color = colorResource(R.color.copilot_record_details_placeholder_color),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                    )
            )
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.record_details_placeholder_field_width))
                    .height(dimensionResource(R.dimen.record_details_card_padding_top))
                    .background(
                        color = colorResource(R.color.copilot_record_details_placeholder_color),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                    )
            )
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.record_details_placeholder_value_width))
                    .height(dimensionResource(R.dimen.record_details_card_padding_top))
                    .background(
                        color = colorResource(R.color.copilot_record_details_placeholder_color),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.record_details_placeholder_corner_radius))
                    )
            )
        }
    }
}

/** Helper to get display value from a RecordField */
internal fun RecordField.fieldDisplayValue(): String {
    // First try displayValue
    if (!displayValue.isNullOrBlank()) {
        // isNullOrBlank smart-casts displayValue to non-null here, so any value with a
        // non-whitespace character is returned unchanged and the raw value is never looked at.
        return displayValue
    }

    // Then try to extract from value
    var extractValue = value
    // A JsonPrimitive is unwrapped to its content string, so a JSON string "Tech" or number 42
    // becomes "Tech" or "42" and then passes through toString unchanged.
    if (extractValue is JsonPrimitive) {
        extractValue = extractValue.content
    }

    // A JsonObject is itself a Map, so it takes the lookup branch too. Any other type is turned
    // into text with toString.
    return when (extractValue) {
        is Map<*, *> -> {
            val map: Map<*, *> = extractValue
            // Example: {"displayValue": " ", "value": "42"} gives "42" because the blank display
            // value is skipped, {"displayValue": "Open"} gives "Open", and a map with neither key
            // gives "". The "value" result is not checked for blankness.
            map.findStringValue("displayValue")?.takeIf { it.isNotBlank() }
                ?: map.findStringValue("value")
                ?: ""
        }
        else -> extractValue.toString()
    }
}

/** Helper to find the string value stored under [key] in this map */
internal fun Map<*, *>.findStringValue(key: String): String? {
    // A missing key yields null from the lookup, which lands in the else branch. Nested objects or
    // arrays under the key also return null.
    when (val value = this[key]) {
        is JsonPrimitive -> {
            // JsonNull is a JsonPrimitive, so this check keeps an explicit JSON null from being
            // returned as its content text. It falls through to the final return instead.
            if (value !is JsonNull) {
                return value.content
            }
        }
        is String -> return value
        else -> return null
    }
    // Reached only for a JsonNull value, because every other branch returns directly.
    return null
}

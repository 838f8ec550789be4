/*
 * Draws a row of up to two themed buttons for a record's Who and What display values. Each button
 * is styled from its object representation's theme info and uses the navigation callback when
 * clicked. Nothing is drawn when both values are missing.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.handlers.RecordNavigationCallback
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import theme.tokens.AppTheme

@Composable
fun recordSummary(
    record: UIAPIRecord,
    whoObjectRep: ObjectRepresentation?,
    whatObjectRep: ObjectRepresentation?,
    onNavigateToRecord: RecordNavigationCallback,
) {
    val whoValue = record.getDisplayValue("Who")
    val whatValue = record.getDisplayValue("What")

    // Exits without emitting anything only when both values are null or empty. If just one is
    // present, the row is still drawn.
    if (whoValue.isNullOrEmpty() && whatValue.isNullOrEmpty()) return

    // One theme spacing token is used twice: as the value passed into the modifier chain and as
    // the gap between buttons.
    val spacing = AppTheme.tokens().spacing.small
    val baseModifier: Modifier = Modifier
    val modifier: Modifier = P_2.m(s0_2.d(baseModifier, 1.0F), spacing.value, 0.0F, 2)

    // Puts the spacing only between the buttons and packs them toward the start, so a single
    // button gets no extra gap.
    val arrangement = Arrangement.spacedBy(spacing, Alignment.Start)

    val alignment = Alignment.Top

    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = alignment
    ) {
        // A button needs both a non-null value and a representation. An empty string passes this
        // check, so a button with an empty label can appear when the other value is present.
        if (whoObjectRep != null && whoValue != null) {
            // Both buttons build a LookupFieldCallback from the same navigation callback and
            // record. They differ only in the trailing 0 here and 1 for What.
            ThemeButtons.themedFieldButton(
                fieldName = whoValue,
                representation = whoObjectRep.themeInfo,
                onClick = LookupFieldCallback(onNavigateToRecord, record, 0)
            )
        }
        if (whatObjectRep != null && whatValue != null) {
            ThemeButtons.themedFieldButton(
                fieldName = whatValue,
                representation = whatObjectRep.themeInfo,
                onClick = LookupFieldCallback(onNavigateToRecord, record, 1)
            )
        }
    }
}

/*
 * Draws a caption label over a bordered field with the current selection. The menu's open state
 * lives in remembered local state: tapping the field opens it, and dismissing it or picking an
 * option closes it. The picked option goes to onOptionSelected. The caller owns selectedOption and
 * must pass the new value back in for the field to show it.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/**
 * A labelled field that shows the selected option's label; a tap opens the options, and picking
 * one closes them and hands it on.
 */
@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    label: String,
    options: List<OptionItem>,
    selectedOption: OptionItem?,
    onOptionSelected: (OptionItem) -> Unit,
) {
    // Starts closed and survives recomposition; it resets only when the field leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.fieldGap)
    ) {
        Text(text = label, color = AppTheme.colors.secondaryText, style = AppTheme.typography.caption)
        Box {
            // With no selection, the field shows an empty string and keeps its bordered frame.
            Text(
                text = selectedOption?.label ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .border(AppTheme.dimensions.sizes.borderWidth, AppTheme.colors.border, AppTheme.shapes.input)
                    .clickable { expanded = true }
                    .padding(AppTheme.dimensions.spacing.small),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.body
            )
            // The menu anchors to this Box, the field's area. Tapping outside or pressing back
            // closes it without a selection.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Options appear in list order. The current selection isn't marked in the menu.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            expanded = false
                            onOptionSelected(option)
                        }
                    )
                }
            }
        }
    }
}

package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import theme.tokens.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange

/**
 * Date picker field with formatted display.
 *
 * @param modifier Modifier for the date field
 * @param label Field label for display and test tag generation
 * @param date Date in milliseconds since epoch
 * @param onDateSelected Callback with date in milliseconds since epoch
 */
@Composable
internal fun renderDateField(
    modifier: Modifier = Modifier,
    label: String,
    date: Long?,
    onDateSelected: (Long?) -> Unit,
) {
    // Remembered with the date as key, so the text follows changes of the date argument
    // as well as the picker callback; a null date shows as an empty string.
    val dateString = remember(date) { mutableStateOf(date?.let { formatDate(it) } ?: "") }
    val showDialog = remember { mutableStateOf(false) }
    val spacing = AppTheme.spacing

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.small)
    ) {
        Text(
            text = label,
            color = AppTheme.colors.elementOnLowContrast,
            style = AppTheme.typography.text
        )
        Row(
            modifier = Modifier
                .locator("date_field_${toSnakeCase(label)}")
                .fillMaxWidth()
                .border(
                    BorderStroke(spacing.sizing.borderWidth, AppTheme.colors.border),
                    AppTheme.shapes.field
                )
                .clip(AppTheme.shapes.field)
                .onClick(onClick = remember { { showDialog.value = true } })
                .padding(spacing.small)
                .background(AppTheme.colors.fieldBackground, AppTheme.shapes.field),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = dateString.value,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.elementOnHighContrast,
                style = AppTheme.typography.subheading
            )
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = label,
                modifier = Modifier.size(spacing.sizing.iconSize),
                tint = AppTheme.colors.elementOnLowContrast
            )
        }
    }

    // The picker is driven by the shared dialog flag and starts from the original date argument,
    // not from the text shown.
    showDatePicker(showDialog, date, remember {
        { selectedDateMillis: Long? ->
            dateString.value = selectedDateMillis?.let { formatDate(it) } ?: ""
            onDateSelected.invoke(selectedDateMillis)
        }
    })
}

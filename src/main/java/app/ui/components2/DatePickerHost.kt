/*
 * Shows a themed Material 3 date picker dialog while the caller-owned boolean state is true, and
 * reports the chosen date through onDateSelected. The caller owns visibility: a dismiss request,
 * Cancel and OK each set showDatePicker to false, and only OK calls onDateSelected. The picker
 * starts on selectedDateMillis, and OK stays disabled until the picker holds a date.
 */
package app.ui.components2

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.ui2.ButtonStyles
import theme.tokens.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePicker(
    showDatePicker: MutableState<Boolean>,
    selectedDateMillis: Long?,
    onDateSelected: (Long?) -> Unit
) {
    // The dialog and its remembered state exist only while the flag is true, so closing drops the
    // picker state and reopening starts again from selectedDateMillis.
    if (showDatePicker.value) {
        val datePickerColors = DatePickerDefaults.colors(
            containerColor = AppTheme.colors.surface,
            titleContentColor = AppTheme.colors.textWeak,
            headlineContentColor = AppTheme.colors.textStrong,
            weekdayContentColor = AppTheme.colors.textWeak,
            dayContentColor = AppTheme.colors.textStrong,
            selectedDayContainerColor = AppTheme.colors.highlight,
            dividerColor = AppTheme.colors.brand,
            navigationContentColor = AppTheme.colors.brand,
            yearContentColor = AppTheme.colors.brand
        )

        // Both buttons share these colors; disabledContentColor is what OK shows while no date is
        // selected.
        val confirmButtonColors = ButtonStyles.buttonColors(
            containerColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.brand,
            borderColor = AppTheme.colors.surface,
            disabledContentColor = AppTheme.colors.textWeak
        )

        // The initial date only seeds the state when it is first remembered, so a new
        // selectedDateMillis passed in while the dialog is open does not move the selection.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDateMillis
        )

        // derivedStateOf reads the picker state, so OK recomposes only when the selection flips
        // between null and non-null, for example when the first date is picked.
        val isConfirmEnabled = remember {
            derivedStateOf {
                datePickerState.selectedDateMillis != null
            }
        }

        // Keyed on the MutableState holder, so the lambda is rebuilt only if the caller passes a
        // different holder.
        val onDismiss = remember(showDatePicker) {
            { showDatePicker.value = false }
        }

        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        onDateSelected(datePickerState.selectedDateMillis)
                        showDatePicker.value = false
                    },
                    enabled = isConfirmEnabled.value,
                    colors = confirmButtonColors
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            modifier = Modifier,
            dismissButton = {
                TextButton(
                    onClick = { showDatePicker.value = false },
                    colors = confirmButtonColors
                ) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            colors = datePickerColors
        ) {
            // The picker body gets the same colors as the dialog, so its surface matches the
            // container.
            DatePicker(
                state = datePickerState,
                colors = datePickerColors
            )
        }
    }
}

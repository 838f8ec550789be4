/*
 * Shows a labelled checkbox that holds its own checked state. The Checkbox and its label sit in a
 * vertically centred Row, and each toggle updates the saved state before notifying the caller.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import app.resources2.SldsColors

/**
 * SalesforceCheckBox Usage Example:
 * ```kotlin
 * @Composable
 * fun CheckboxScreen() {
 *     SalesforceCheckBox(
 *         label = "Accept terms",
 *         onCheckedChange = { checked ->
 *             // Logic when the checkbox is toggled
 *         }
 *     )
 * }
 * ```
 */
@Composable
public fun SalesforceCheckBox(
    modifier: Modifier = Modifier,
    label: String = "",
    onCheckedChange: (Boolean) -> Unit,
) {
    // The state starts unchecked and survives recreation through rememberSaveable. Callers cannot
    // supply an initial value and learn the state only through onCheckedChange.
    val checkedState = rememberSaveable { mutableStateOf(false) }

    Row (
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = { checked ->
                checkedState.value = checked
                onCheckedChange(checked)
            },
            enabled = true,
            modifier =  Modifier.testTag("checkbox${label}"),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(SldsColors.mcf_color_button_text)),
        )
        Text(text = label, style = NativeTextStyles.NATIVE_05_BODY_DEFAULT)
    }
}

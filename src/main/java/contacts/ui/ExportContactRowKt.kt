/*
 * Draws one selectable contact row for the export screen, reading its record and list position
 * from the SortKeyHolder locals and its starting checked state from exportRowLambda. When no
 * record is provided, as in the skeleton list, it draws a placeholder stencil instead. Clicking
 * the row or the checkbox updates one remembered checked state and reports the new value to the
 * export view model, which holds the selection. A divider follows every row except the one marked
 * last.
 */
package contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import com.salesforce.uemservice.models.UVMView
import modifiers.ModifierSupport
import app.sort.Position
import app.sort.SortKeyHolder

/**
 * Starting checked state for a row, false wherever no provider sets it.
 */
val exportRowLambda = staticCompositionLocalOf { false }

@Composable
fun ExportContactRow(modifier: Modifier, view: UVMView) {
    val contactRecord = SortKeyHolder.firstSpec.current
    val initiallyChecked = exportRowLambda.current
    val exportViewModel = viewModel<ExportContactsViewModel>()
    // A null record is what SkeletonList provides for placeholder rows.
    if (contactRecord == null) {
        SalesforceRecordRowStencil()
        return
    }
    // remember without a key reads initiallyChecked only on first composition, so later changes to
    // the local do not reset the box while this row stays composed.
    val checkedState = remember { mutableStateOf(initiallyChecked) }

    Box(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.export_contact_size)).testTag("contactRow"),
        contentAlignment = Alignment.Center
    ) {
        val rowModifier = Modifier.fillMaxWidth().testTag("export row")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true)
            ) {
                // Row clicks and checkbox changes both write this one state before notifying the
                // view model, keeping the box and the selection in step; an unchecked row clicked
                // becomes true and calls setSelected(record, true).
                checkedState.value = !checkedState.value
                exportViewModel.setSelected(contactRecord, checkedState.value)
            }
            .height(dimensionResource(R.dimen.export_contact_size))
            .padding(end = dimensionResource(R.dimen.slds_spacing_medium))
        Row(
            modifier = ModifierSupport.decorate(rowModifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange gets the requested value rather than a toggle, so it is stored
            // exactly as given.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    checkedState.value = checked
                    exportViewModel.setSelected(contactRecord, checked)
                },
                modifier = Modifier.testTag("check")
                    .size(dimensionResource(R.dimen.export_contact_end))
                    .align(Alignment.Bottom)
                    .padding(start = dimensionResource(R.dimen.export_contact_start), end = dimensionResource(R.dimen.export_contact_end)),
                colors = CheckboxDefaults.colors(
                    checkmarkColor = colorResource(R.color.export_contact_checkmark_color),
                    checkedColor = colorResource(R.color.export_contact_checked_color)
                )
            )
            InitialAvatar(
                Modifier.align(Alignment.Bottom).padding(start = dimensionResource(R.dimen.export_contact_start_2)),
                contactRecord
            )
            // weight(1f) gives the contact fields whatever width remains after the checkbox and
            // avatar.
            ContactFields(Modifier.weight(1f).align(Alignment.Bottom), contactRecord)
        }
    }
    // The last row of a list is drawn without a trailing divider
    if (SortKeyHolder.secondSpec.current != Position.Last) {
        SalesforceDivider(Modifier.padding(start = dimensionResource(R.dimen.slds_card_spacing_medium)))
    }
}

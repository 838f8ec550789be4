/*
 * Renders the add-contact modal's three full-width buttons stacked in an inset column. Scan and
 * import each hand their click to a ScanOrImportAction. The two differ only in the order of the
 * modal and fragment arguments, which is what selects the action. Create dismisses the modal
 * itself, then opens record creation for apiName.
 */
package app.renbevex.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.ButtonStyle
import app.ui.components.StyledButton
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import theme.tokens.AppTheme

/**
 * The add-contact modal's choices: scan a business card, import from the device's contacts (the
 * toolbar's two actions, ScanOrImportAction, which close the modal first), or create the record.
 */
class ContactActionButtons(
    private val fragment: SalesObjectFragment,
    private val apiName: String,
    private val modal: ModalViewModel,
) {
    /**
     * As an operator, an instance is drawn by calling it: ContactActionButtons(fragment, apiName,
     * modal)().
     */
    @Composable
    operator fun invoke() {
        // Horizontal inset sits on the column, and each button adds its own vertical inset.
        Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing.horizontalInset)) {
            // The (modal, fragment) argument order selects the scan action.
            StyledButton(
                Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacing.verticalInset),
                ButtonStyle.OUTLINE,
                text = stringResource(R.string.scan_menu_scan_business_card),
                onClick = ScanOrImportAction(modal, fragment),
            )
            // The (fragment, modal) argument order selects the import action; swapping it with the
            // scan button's order swaps the two actions.
            StyledButton(
                Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacing.verticalInset),
                ButtonStyle.OUTLINE,
                text = stringResource(R.string.toolbar_import_contacts_button_title),
                onClick = ScanOrImportAction(fragment, modal),
            )
            // The brand style marks this as the primary choice, and its click closes the modal
            // before opening the create screen, as the other two do.
            StyledButton(
                Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.spacing.verticalInset),
                ButtonStyle.BRAND,
                text = stringResource(R.string.create_new_contact),
                onClick = {
                    modal.dismiss()
                    fragment.openCreateRecord(apiName)
                },
            )
        }
    }
}

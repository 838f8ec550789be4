/*
 * Draws the header of the export-contacts dialog: a close icon, a bold one-line title, a flexible
 * gap, a tappable action label, and a divider underneath. The hosting dialog comes from
 * LocalDialog, whose default yields null, so the header renders only inside a provider. Closing
 * goes through ExportDialogCancelAction, which logs the click and dismisses the dialog. The action
 * label hands the view model, platform API, activity, contacts service, dialog and a remembered
 * activity-result launcher to f0_2, and results from that launcher are routed to DispatchLambda
 * together with the activity and dialog.
 */
package contacts.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import app.compose.lambdas2.DispatchLambda
import com.bugsnag.android.f0_2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import com.salesforce.uemservice.models.UVMView
import app.compose3.LocalPlatformAPI
import app.strings.StringResolver
import androidx.activity.result.contract.ActivityResultContracts

// Dialog hosting the export screen; nothing is drawn when it is not provided
val LocalDialog = staticCompositionLocalOf(NullProviderLambda)

@Composable
fun ExportContacts(modifier: Modifier, view: UVMView) {
    // Returns before anything else is read or remembered when no dialog is provided, since the
    // NullProviderLambda default yields null.
    val dialog = LocalDialog.current ?: return
    // Obtained from the nearest ViewModelStoreOwner, so the same instance survives recomposition
    // and configuration changes.
    val viewModel = viewModel<ExportContactsViewModel>()
    // The composition local must supply a ContactsServiceInterface; any other value makes this
    // cast throw ClassCastException.
    val contactsServiceInterface: ContactsServiceInterface = ContactsServiceLocal.current as ContactsServiceInterface
    // Requires the composition's context to be an Activity itself; a wrapped context would fail
    // this cast.
    val activity = LocalContext.current as Activity
    val platformApi: PlatformAPI = LocalPlatformAPI.current
    // The launcher is registered once and kept across recompositions; each result is passed to a
    // DispatchLambda built with the number 18, the activity and the dialog.
    val filePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> DispatchLambda(18, activity, dialog)(result) }

    Column(
        modifier = Modifier,
    ) {
        // Horizontal padding comes before fillMaxWidth and top padding after it, so the row spans
        // the width minus the side insets, with every child centered vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium))
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.export_contacts_top_2)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Width and height share one dimension, and the top padding inside that box shrinks
            // the drawn glyph. ExportDialogCancelAction implements Function0<Unit>, so an instance
            // is passed directly as onClick.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = StringResolver.getString(LocalContext.current, "\$ec_close"),
                tint = colorResource(R.color.contacts_screens_color_3),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.export_contacts_size))
                    .height(dimensionResource(R.dimen.export_contacts_size))
                    .padding(top = dimensionResource(R.dimen.export_contacts_top))
                    .clickable(
                        indication = ripple(bounded = true),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = ExportDialogCancelAction(dialog)
                    ),
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.slds_card_spacing_medium)))
            Text(
                text = stringResource(R.string.export_contacts_text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.contacts_screens_color_2),
                    fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = dimensionResource(R.dimen.slds_font_size_heading_large).value.sp,
                ),
            )
            // The weight takes all remaining row width, pushing the action label to the trailing
            // edge.
            Spacer(
                Modifier
                    .weight(1f)
                    .width(dimensionResource(R.dimen.slds_card_spacing_medium))
            )
            // f0_2 is built and invoked only when the label is tapped, receiving the launcher and
            // the values read during this composition, plus the number 5.
            Text(
                text = stringResource(R.string.contacts_screens_text),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(
                        indication = ripple(bounded = true),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            f0_2(viewModel, platformApi, activity, filePickerLauncher, contactsServiceInterface, dialog, 5)()
                        }
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.contacts_screens_color),
                    fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    lineHeight = dimensionResource(R.dimen.slds_font_size_heading_large).value.sp,
                ),
            )
        }
        // The divider sits outside the row, below the whole header, offset by the same top inset
        // the row uses.
        Divider(
            color = colorResource(R.color.contacts_screens_color),
            thickness = dimensionResource(R.dimen.export_contacts_thickness),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.export_contacts_top_2))
        )
    }
}

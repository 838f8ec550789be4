/*
 * Declares two locals read through `.current`, one for the hosting Dialog and one for the contacts
 * service. It also draws a card with an "add contact" row and, depending on a feature flag, an
 * "import contact" row. The add row sends its click to ActionLambda with tag 27, the dialog and
 * the platform API. The import row passes the platform API, context, dialog, service and both view
 * models to f0_2 with tag 4. The card is skipped entirely when the platform API or the dialog is
 * missing.
 */
package contacts.ui

import android.app.Dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.ripple
import app.compose.ui2.Text
import app.compose3.LocalPlatformAPI
import app.contacts2.FeatureFlagSingleton
import app.encoders.ComposableRowHost
import com.bugsnag.android.f0_2
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import copilot.ui.ActionLambda
import graphics.ColorTokens2
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Created from NullLambda2.INSTANCE. contactActionRows casts its current value to a nullable
 * Dialog and returns early when that value is null.
 */
val DialogLocal = ComposableRowHost.create(NullLambda2.INSTANCE)
/**
 * Created from NullResultLambda2.instance, whose invoke returns null. The reader below therefore
 * casts to a nullable ContactsServiceInterface.
 */
val ContactsServiceLocal = ComposableRowHost.create(NullResultLambda2.instance)

@Composable
fun contactActionRows(modifier: Modifier) {
    // Without a platform API nothing is composed, not even the card background.
    val platformAPI = LocalPlatformAPI.current ?: return
    // A null value passes the `as Dialog?` cast and then triggers the early return. A non-null
    // value that is not a Dialog throws ClassCastException.
    val dialog = DialogLocal.current as Dialog? ?: return
    // A null service is not rejected here; it is handed to the import click handler as is.
    val contactsService = ContactsServiceLocal.current as ContactsServiceInterface?
    val context = LocalContext.current

    // Both view models are scoped to the hosting context as ViewModelStoreOwner. contactRow
    // therefore gets this same LeftPaneStateViewModel instance when it runs under the same owner.
    val contactsViewModel =
        viewModel(ImportContactsViewModel::class.java, LocalContext.current as ViewModelStoreOwner)
    val stateViewModel =
        viewModel(LeftPaneStateViewModel::class.java, LocalContext.current as ViewModelStoreOwner)

    // The card background uses the bg color clipped to ColorTokens2.shape. Both rows stack from
    // the top at full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg), ColorTokens2.shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tag lets UI tests find this row. The ripple and remembered interaction source
        // work as in the import row.
        Row(
            modifier = Modifier
                .testTag("add contact row")
                .fillMaxWidth()
                .clickable(
                    onClick = ActionLambda(27, dialog, platformAPI) as () -> Unit,
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() }
                )
                .padding(
                    dimensionResource(R.dimen.spacing_small),
                    dimensionResource(R.dimen.spacing_small)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.add_contact_button),
                style = TextStyle(
                    color = colorResource(R.color.text_color_secondary),
                    fontSize = dimensionResource(R.dimen.text_size_regular).value.sp,
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The row is hidden only when the flag lookup returns exactly false. A missing manager
        // gives null, and null or true both pass `!= false`, so the row shows.
        if (FeatureFlagSingleton.featureFlagManager?.value("lorroRelImport") != false) {
            // Tagged "import contact row" for UI tests.
            Row(
                modifier = Modifier
                    .testTag("import contact row")
                    .fillMaxWidth()
                    .clickable(
                        onClick =
                        f0_2(
                            platformAPI,
                            context,
                            dialog,
                            contactsService,
                            contactsViewModel,
                            stateViewModel,
                            4
                        ),
                        indication = ripple(bounded = true),
                        interactionSource = remember { MutableInteractionSource() }
                    )
                    .padding(

                        dimensionResource(R.dimen.spacing_small),
                        dimensionResource(R.dimen.spacing_small)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.import_contact_button),
                    style = TextStyle(
                        color = colorResource(R.color.text_color_secondary),
                        fontSize = dimensionResource(R.dimen.text_size_regular).value.sp,
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // A small gap at the bottom of the card, after whichever rows were drawn.
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_xx_small)))
    }
}

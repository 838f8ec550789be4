/*
 * Renders the contact-details panel: a title row, then one clickable row for each field of the
 * selected contact. The contact comes from a LeftPaneStateViewModel scoped to the hosting context,
 * so the panel follows whatever other code sets there. Each field row passes its map entry and the
 * platform API to a ContactsActionsLambda, which serves as that row's click handler.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LocalPlatformAPI
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import app.contacts2.ContactActions as ContactFieldMapper

/**
 * Shows the fields of the contact held by [LeftPaneStateViewModel] as clickable rows;
 * draws nothing while no contact is set. The [modifier] argument is not applied.
 */
@Composable
fun ContactDetails(modifier: Modifier = Modifier) {
    // LocalContext must be a ViewModelStoreOwner or this cast throws. Scoping to that owner means
    // every composable using the same owner gets the same view model instance, and so the same
    // selected contact.
    val proxy = viewModel(LeftPaneStateViewModel::class.java,
        viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner)
    // Read once during composition and captured by each row's click handler below.
    val platformAPI = LocalPlatformAPI.current
    // Returning here while the LiveData holds null skips the whole layout, so nothing is drawn
    // until a contact is selected.
    val contact = proxy.selectedContact.observeAsState().value ?: return

    Column(
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.contact_lists_color)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium), vertical = dimensionResource(R.dimen.slds_card_spacing_medium)), verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.contact_details_text),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(color = colorResource(R.color.contact_details_color), fontSize =
                    dimensionResource(R.dimen.slds_font_size_text_medium).value.sp)
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // toFieldMap turns the contact into entries keyed by string resource ids, which
            // stringResource resolves below. Rows appear in the map's iteration order. An empty
            // map leaves only the title and the spacer.
            val itr = ContactFieldMapper.toFieldMap(contact).entries.iterator()
            while (itr.hasNext()) {
                val entry = itr.next()
                // remember inside the loop is matched by call order. Each row keeps its own
                // interaction source across recompositions only while the number and order of
                // entries stay the same.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple(bounded = true)
                // A click handler of kind 0 is built for each entry, binding that entry and the
                // platform API.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = ContactsActionsLambda(0, platformAPI, entry) as () -> Unit
                        )
                        .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium), vertical = dimensionResource(R.dimen.slds_card_spacing_medium)), verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(entry.key),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(color = colorResource(R.color.multi_case_status_row), fontSize =
                            dimensionResource(R.dimen.slds_font_size_text_medium).value.sp)
                    )
                }
            }
            // Adds a small gap below the last field row.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.slds_spacing_x_small)))
        }
    }
}

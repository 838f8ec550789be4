// Another version's ContactListsScreen (it reads the lists from loadingData and the import statuses' isImported,
// with entry and row composables this version lacks); the screen is built from ContactListsScreenKt2.kt,
// this version's, which reads ContactListsViewModel.listsData. Kept out of the build.
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.uemservice.models.UVMView
import contactlist.LocalContactListview
import contactlists.ContactListviews
import app.encoders.UVMViewParams
import app.strings.StringResolver
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Contact Lists screen composable.
 *
 * Shows:
 * - An "Imported contacts" item once import statuses are available
 * - The first contact lists, up to the size given by the view
 * - A "View all lists" row
 */
@Composable
fun ContactListsScreen(quickActionUVMView: UVMView) {
    // No store owner is passed here, unlike the two ViewModels below, so this one is not
    // explicitly tied to the activity.
    val contactListsViewModel = viewModel(ContactListsViewModel::class.java) as ContactListsViewModel
    // Starts as an empty list, so until data arrives only the imported item and the "View all
    // lists" row show.
    val contactListsState = contactListsViewModel.loadingData.collectAsState(initial = emptyList())

    // Import contacts ViewModel for imported contacts item
    val importViewModel = viewModel(ImportContactsViewModel::class.java, LocalContext.current as ViewModelStoreOwner) as ImportContactsViewModel
    // Null means statuses have not loaded yet; the imported contacts item stays hidden until then.
    val importCompletionState = importViewModel.successData.collectAsState()

    // Left panel state management
    val leftPaneStateViewModel = viewModel(LeftPaneStateViewModel::class.java, LocalContext.current as ViewModelStoreOwner) as LeftPaneStateViewModel

    // Default 0 means no contact lists are shown when the view gives no size; take(0) yields an
    // empty list.
    val uvmViewSize = UVMViewParams.getInt(0, quickActionUVMView, "size")

    Column(
        modifier = s0_2.d(
            Da_2.f(Modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)), currentComposer, R.dimen.contact_lists_top)
                .background(color = colorResource(R.color.contact_lists_color), shape = RectangleShape),
            1.0f
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Imported contacts" item
        if (importCompletionState.value != null) {
            val importCompletion = importCompletionState.value
            // Incomplete if not all contacts have been imported
            val incompleteStatus = importCompletion?.firstOrNull { !it.isImported }
            val hasIncompleteImport = incompleteStatus != null
            val importedContacts = ContactListviews.importedContacts(LocalContext.current)
            // The entry reads its list view from this local rather than a parameter.
            CompositionLocalProvider(LocalContactListview provides importedContacts) {
                ImportedContactsEntry(hasIncompleteImport)
            }
        }

        // Contact lists, limited to the view's size
        for (contactList in contactListsState.value.take(uvmViewSize)) {
            // Each row gets its own list view through the local, scoped to that row only.
            CompositionLocalProvider(LocalContactListview provides contactList) {
                ContactListRow(quickActionUVMView)
            }
        }

        // "View all lists" button
        val rowModifier = s0_2.d(Modifier, 1.0f)
        val indication = ripple(bounded = true)
        // Remembered so press state survives recomposition instead of resetting each frame.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = rowModifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { leftPaneStateViewModel.showAllLists() }
                )
                .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium), vertical = dimensionResource(R.dimen.slds_card_spacing_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val text = StringResolver.getString(LocalContext.current, "\$ec_viewAllLists")
            Text(
                text = text,
                modifier = s0_2.d(Modifier, 1.0f),
                style = TextStyle(color = colorResource(R.color.multi_case_status_row), fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp),
            )
        }
    }
}

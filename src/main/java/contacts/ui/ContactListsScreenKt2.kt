/*
 * Renders a column of contact lists driven by two view models: the lists screen observes the lists
 * LiveData and the import-status LiveData, then picks one of three states. While the lists data is
 * still null, it draws placeholder copies of the view template. When the data holds lists, it
 * draws an optional import status card followed by one template copy per list. When the data is
 * empty, it draws an empty state. Each template copy learns which list it shows through the
 * LocalContactListview composition local, which the placeholders set to null.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.model.ImportContactStatus
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import contactlist.LocalContactListview
import app.contacts2.ContactHelpers as ImportedContactLists
import app.encoders.UVMViewParams.getIntParam
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun ContactListsContent(
    modifier: Modifier,
    importStatusList: List<ImportContactStatus>?,
    contactLists: List<ContactListview>,
    component: UVMView
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The card is only added once import status data has arrived; before that, nothing is
        // drawn above the lists.
        if (importStatusList != null) {
            ImportStatusCard(importStatusList)
        }

        // Each list is rendered from the view template with the list provided as a local
        contactLists.forEach { contact ->
            CompositionLocalProvider(LocalContactListview provides contact) {
                UVMMapper(view = component)
            }
        }
    }
}

@Composable
internal fun ContactListsScreen(view: UVMView) {
    val modifier = Modifier
    // A null value means the lists have not loaded yet, which the branch below treats differently
    // from an empty list.
    val contactsListState by viewModel(ContactListsViewModel::class.java).listsData.observeAsState()
    // This view model is scoped to the owner obtained by casting the current context, so it is
    // shared with other callers that use that same owner; the cast throws if the context is not a
    // ViewModelStoreOwner.
    val importStatusList by viewModel(ImportContactsViewModel::class.java, LocalContext.current as ViewModelStoreOwner).successData.observeAsState()

    // The "size" parameter caps both the placeholder count and the number of lists shown; for
    // example, with size 3, five loaded lists are cut to the first three and two loaded lists are
    // shown in full.
    val contactLimit = getIntParam(0, view, "size")
    val listModifier = Da_2.f(modifier.padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium)), currentComposer, R.dimen.contact_lists_top)
        .background(colorResource(R.color.contact_lists_color), RectangleShape)

    if (contactsListState == null) {
        // Still loading
        StencilList(
            modifier = listModifier,
            count = contactLimit,
            component = view
        )
    } else {
        // The delegated state cannot be smart-cast, so the non-null value is re-asserted with !!
        // below.
        if (!contactsListState.isNullOrEmpty()) {
            ContactListsContent(
                modifier = listModifier,
                importStatusList = importStatusList,
                contactLists = contactsListState!!.take(contactLimit),
                component = view
            )
        } else {
            EmptyState(modifier = listModifier)
        }
    }
}

@Composable
internal fun ImportStatusCard(
    importStatusList: List<ImportContactStatus>?
) {
    // True only when at least one status has success set to false; a null or empty list gives
    // false, so no spinner is drawn.
    val hasPendingImport = importStatusList?.any { !it.success } ?: false
    val context = LocalContext.current
    val recentlyImportedList = ImportedContactLists.getRecentlyImportedList(context)

    CompositionLocalProvider(LocalContactListview provides recentlyImportedList) {
        if (hasPendingImport) {
            CircularProgressIndicator()
        }
    }
}

@Composable
internal fun StencilList(
    modifier: Modifier,
    count: Int,
    component: UVMView
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.testTag(tag = "stencilListScreen")
    ) {
        // A zero or negative count draws no placeholders.
        repeat(count) {
            CompositionLocalProvider(LocalContactListview provides null) {
                UVMMapper(view = component)
            }
        }
    }
}

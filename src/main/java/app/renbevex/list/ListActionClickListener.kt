/*
 * Handles toolbar action clicks for a SalesObjectFragment, choosing a branch by the actionId given
 * at construction. Action 0 initializes the fragment's import controller. If the filtered Contact
 * records are not empty, it opens a modal that lists them as selectable rows, with an Export
 * button that passes the chosen records to a ContactSelectionHandler. Any other actionId reads the
 * apiName argument. For Contact it installs a new ContactsService and shows an add-contact modal;
 * for other names it opens record creation for that name.
 */
package app.renbevex.list

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.contacts.ContactsController
import app.home3.FragmentPermissionHandler
import app.state.SelectionMap
import theme.tokens.AppTheme
import app.ui.components.ButtonStyle
import app.ui.components.StyledButton
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.nimbus.plugin.contactsservice.ContactsService

/**
 * Handles click actions for list view toolbar actions.
 */
internal class ListActionClickListener(
    private val fragment: SalesObjectFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // The cast requires importService to be a ContactsController at this point; any other
            // type makes the cast throw ClassCastException.
            0 -> {
                (fragment.importService as ContactsController).initialize(
                    fragment.requireContext(),
                    fragment.requireActivity().supportFragmentManager
                )
                val records = fragment.getRecordListViewModel("Contact").getFilteredItems()
                // With no filtered records, no modal is shown and the click does nothing beyond
                // the initialization above.
                if (records.isNotEmpty()) {
                    val selectedRecords = ContactSelectionHandler(fragment, 0)
                    // ViewModelProvider keyed on the fragment returns the same ModalViewModel
                    // instance on each click for that fragment's store.
                    val modalViewModel = ViewModelProvider(fragment).get(ModalViewModel::class.java)
                    val title = fragment.getString(R.string.export_contacts)
                    modalViewModel.showModal(title) {
                        // remember keeps one SelectionMap across recompositions of the modal
                        // content, so row selections are not reset when the list redraws.
                        val selection = remember { SelectionMap() }
                        Column(
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.spacing.horizontalInset)
                        ) {
                            // weight(1f) lets the list fill the remaining height, keeping the
                            // Export button visible below it.
                            LazyColumn(modifier = Modifier.weight(1f)) {
                                items(records) { record ->
                                    RecordSelectionItem(record, records, selection)
                                }
                            }
                            // The click dismisses the modal first. selectedOf then takes the full
                            // record list and an id selector, and its result goes to
                            // selectedRecords.
                            StyledButton(
                                Modifier
                                    .fillMaxWidth(1f)
                                    .locator("Export")
                                    .padding(vertical = AppTheme.dimens.spacing.verticalInset),
                                ButtonStyle.BRAND,
                                text = stringResource(R.string.export),
                                onClick = { modalViewModel.dismiss(); selectedRecords(selection.selectedOf(records) { it.id }) }
                            )
                        }
                    }
                }
            }
            else -> {
                val apiName = fragment.arguments?.getString("apiName")

                // Only the exact name Contact takes the modal path; other names and null go to the
                // else branch, where a null name opens nothing.
                if (apiName == "Contact") {
                    // Each click builds a new ContactsService with a FragmentPermissionHandler on
                    // the activity's fragment manager and replaces the one held before.
                    fragment.contactsService.contactsService = ContactsService(
                        fragment.requireContext(),
                        FragmentPermissionHandler(fragment.requireActivity().supportFragmentManager, 0),
                        null
                    )

                    apiName.let {
                        val modalViewModel = ViewModelProvider(fragment).get(ModalViewModel::class.java)
                        modalViewModel.showModal(fragment.getString(R.string.add_contact)) {
                            // ContactActionButtons is constructed and invoked right away as the
                            // body of the modal content.
                            ContactActionButtons(
                                fragment,
                                apiName,
                                modalViewModel
                            )()
                        }
                    }

                } else {
                    apiName?.let { fragment.openCreateRecord(apiName) }
                }
            }
        }
    }
}

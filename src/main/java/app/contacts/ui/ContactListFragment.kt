/*
 * Shows a sheet listing contact sections in Compose. The list loads once from the view model's
 * repository; picking a contact goes to an activity-wide view model, and picking a sort resets the
 * list.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.sort.SortOrder2 as SortOrder
import com.salesforce.contacts.model.ContactRecord as PersonRecordVO
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactListFragment : ContactsBottomSheetFragment() {
	/**
	 * Must be assigned before the view is created, because Content reads it on first composition.
	 */
	lateinit var viewModel: ContactListRecordsViewModel

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		// The base view is discarded; the returned ComposeView takes its place.
		super.onCreateView(inflater, group, bundle)
		return ComposeView(requireContext()).apply { setContent { this@ContactListFragment.Content() } }
	}

	@Composable
	private fun Content() {
		// Starts empty, so the screen shows no sections until the load below finishes.
		var sections by remember { mutableStateOf(listOf<ContactsRecyclerSection<PersonRecordVO>>()) }

		// Keyed on the view model, so the effect restarts only when a different instance is
		// assigned.
		LaunchedEffect(viewModel) {
			withContext(Dispatchers.IO) {
				// The loaded flag stops a second fetch when the effect runs again for a view model
				// that has already loaded.
				if (! viewModel.isInitialDataLoaded()) {
					sections = viewModel.listRepository.getContacts(viewModel.listId)
					viewModel.onInitialDataLoaded()
				}
			}
		}

		ContactListScreen(
			sections = sections,
			isRefreshing = false,
			onRefresh = { },
			onContactClick =  { contact -> ViewModelProvider(requireActivity()).get(LeftPaneStateViewModel::class.java).selectContact(contact) },
			onRetryClick = { }
		)
	}

	/**
	 * Sorts the list by the picked sort option (its index in SortOrder): the option becomes the
	 * requested sort, the list reloads from its first page, and the sheet closes.
	 */
	fun loadRecords(index: Long) {
		// The Long index is narrowed to Int; a value outside SortOrder's range throws. For
		// example, index 1 picks the second value.
		viewModel.refreshState.value = SortOrder.values()[index.toInt()]
		viewModel.reset()
		dismiss()
	}

	companion object
}

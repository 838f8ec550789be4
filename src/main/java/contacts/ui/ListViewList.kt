package contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.sort.DefaultSortHolder
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The contact list views ("ec/listviewList"): each list of ContactListsViewModel.listsData is
 * drawn with [view]'s components, whose list view rows ("ec/listviewRow", contactRow) read it from
 * DefaultSortHolder.defaultSpec. Nothing is drawn until the lists have loaded.
 */
@Composable
fun ListViewList(view: UVMView) {
    val lists by viewModel(ContactListsViewModel::class.java).listsData.observeAsState()
    Column {
        lists?.forEach { list ->
            CompositionLocalProvider(DefaultSortHolder.defaultSpec provides list) {
                UVMMapper(view = view)
            }
        }
    }
}

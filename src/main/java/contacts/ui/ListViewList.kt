package contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.ui2.Text
import app.sort.DefaultSortHolder
import app.strings.StringResolver
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The contact list views ("ec/listviewList"): each list of ContactListsViewModel.listsData is
 * drawn with [view]'s components, whose list view rows ("ec/listviewRow", contactRow) read it from
 * DefaultSortHolder.defaultSpec, then the "View all lists" row, which selects the all-lists list
 * ("AllListsList", AllListsFragment in the left pane). Nothing is drawn until the lists have loaded.
 */
@Composable
fun ListViewList(view: UVMView) {
    val lists by viewModel(ContactListsViewModel::class.java).listsData.observeAsState()
    val leftPaneStateViewModel = viewModel(LeftPaneStateViewModel::class.java, LocalContext.current as ViewModelStoreOwner)
    val allLists = StringResolver.getString(LocalContext.current, "\$ec_viewAllLists")
    Column {
        lists?.forEach { list ->
            CompositionLocalProvider(DefaultSortHolder.defaultSpec provides list) {
                UVMMapper(view = view)
            }
        }
        if (lists != null) {
            Text(
                text = allLists,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { leftPaneStateViewModel.selectListview(ContactListview("AllListsList", allLists)) }
                    .padding(dimensionResource(R.dimen.spacing_small))
            )
        }
    }
}

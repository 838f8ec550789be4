package app.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.salesforce.contacts.model.ContactRecord

/**
 * The contacts in their sections: each section's title above its rows, a row's tap handing its
 * contact to onContactClick. A progress bar shows above the list while it refreshes; with no
 * sections the list is empty.
 */
@Composable
fun ContactListScreen(
    sections: List<ContactsRecyclerSection<ContactRecord>>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onContactClick: (ContactRecord) -> Unit,
    onRetryClick: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        if (isRefreshing) {
            item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
        }
        sections.forEach { section ->
            item {
                Text(
                    text = section.title,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            items(section.items) { contact ->
                Text(
                    text = contact.name.orEmpty(),
                    modifier = Modifier.fillMaxWidth().clickable { onContactClick(contact) }.padding(16.dp),
                )
            }
        }
    }
}

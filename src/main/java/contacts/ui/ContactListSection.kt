/*
 * Shows a titled section listing up to three contact records. It takes the records from
 * ContactListRecordsViewModel's pagination state and the title from the view's "label" parameter.
 * A column stacks the bold title above the rows, and the rows are drawn by ContactRows (imported
 * as RecentContactList).
 */
package contacts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.UVMViewParams
import app.strings.StringResolver
import contacts.ui.ContactRows as RecentContactList

@Composable
fun ContactListSection(
    modifier: Modifier,
    view: UVMView,
) {
    // The view model comes from the current ViewModelStoreOwner, so the section reads whatever
    // pagination state that owner already holds rather than a fresh list.
    val viewModel: ContactListRecordsViewModel = viewModel(ContactListRecordsViewModel::class.java)
    val paginationState = viewModel.state
    // A missing "label" parameter falls back to the empty string, and that key is then passed to
    // StringResolver as is.
    val labelKey = UVMViewParams.getStringParam(view, "label", "")
    val context = LocalContext.current
    val resolvedLabel = StringResolver.getString(context, labelKey)

    // The column does not merge child semantics; it only gets the "Recent List" content
    // description from RecentListSemantics.
    Column(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false, properties = RecentListSemantics),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.smallGap)),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = resolvedLabel,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.smallGap)),
            style =
                TextStyle(
                    color = colorResource(R.color.textDefaultHighEmphasis),
                    fontSize = dimensionResource(R.dimen.headlineDisplay).value.sp,
                    fontWeight = FontWeight.Bold,
                ),
        )
        // Only the first three records are shown in the recent list
        val items = paginationState.items.take(3)
        // The caller's modifier is passed to the row list, not applied to this column, which
        // always fills the width.
        RecentContactList(modifier, items, view)
    }
}

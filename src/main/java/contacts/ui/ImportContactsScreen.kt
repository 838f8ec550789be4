/*
 * Renders the imported-contacts panel for a UVM view by reading import state and results from two
 * view models, then showing a skeleton, an empty state or a paged list. When import results exist,
 * it also provides a feedback banner through LocalFeedbackState. The banner's title gives the last
 * import time, its message counts failed contacts, and tapping it selects the failed-contacts
 * listview in the left pane. Both view models come from the hosting context cast to
 * ViewModelStoreOwner, so any composable that looks them up on that owner gets the same instances.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.R
import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.uemservice.models.UVMView
import app.encoders.getIntParam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import app.strings.StringResolver as LabelResolver

@Composable
fun ImportContactsContent(view: UVMView) {
    // The cast throws if the hosting context is not a ViewModelStoreOwner, and both lookups below
    // depend on it.
    val owner = LocalContext.current as ViewModelStoreOwner
    val leftPaneStateViewModel: LeftPaneStateViewModel = viewModel(viewModelStoreOwner = owner)
    val importContactsViewModel: ImportContactsViewModel = viewModel(viewModelStoreOwner = owner)
    val viewStateValue = importContactsViewModel.importState.value
    val importedContacts = importContactsViewModel.successData.observeAsState()
    val lastContactsImportTime = importContactsViewModel.messageData.observeAsState()

    if (importedContacts.value != null) {
        val context = LocalContext.current
        val failedListview = ContactListview("RecentlyImportedFailedList", context.getString(R.string.ec_error_contacts))
        // Counts results whose success flag is false, and a null list gives 0; for example, 5
        // results with 2 failures give failedCount 2.
        val failedCount = importedContacts.value?.filter { !it.success }?.size ?: 0

        val lastImportTime = lastContactsImportTime.value
        // Imports older than one minute show their date, newer ones show "just now"
        val titleText = if (lastImportTime != null && System.currentTimeMillis() - lastImportTime.toLong() > 60000) {
            val lastImportLabel = LabelResolver.getString(LocalContext.current, "\$ec_last_import")
            val dateContext = LocalContext.current
            // Full month name, two-digit day, four-digit year and 12-hour time with an AM/PM
            // marker, rendered in the device's default time zone.
            val dateFormat = SimpleDateFormat("MMMM dd, yyyy h:mm a")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastImportTime.toLong()
            dateFormat.timeZone = TimeZone.getDefault()
            // The formatted date goes through the label resolver before it fills the placeholder
            // in the last-import label.
            String.format(lastImportLabel, LabelResolver.getString(dateContext, dateFormat.format(calendar.time)))
        } else {
            String.format(
                LabelResolver.getString(LocalContext.current, "\$ec_last_import"),
                LabelResolver.getString(LocalContext.current, "\$ec_just_now")
            )
        }

        // There is no message when nothing failed, so the banner carries only its title.
        val messageText = if (failedCount > 0) {
            String.format(LabelResolver.getString(LocalContext.current, "\$ec_incomplete_contacts"), failedCount)
        } else {
            null
        }

        // The state is visible only to ValidationFeedback inside this block, and its third
        // argument is true only when at least one contact failed.
        CompositionLocalProvider(
            LocalFeedbackState provides FeedbackState(
                messageText,
                titleText,
                failedCount > 0,
                {
                    // A tap does nothing when every imported contact succeeded.
                    if (failedCount > 0) {
                        leftPaneStateViewModel.selectListview(failedListview)
                    }
                }
            )
        ) {
            ValidationFeedback()
        }
    }

    // The "size" param, with a default of 25, is used only by the skeleton placeholder.
    val fontSize = view.getIntParam(25, "size")
    val modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium))
        .padding(top = dimensionResource(R.dimen.contact_lists_top))
        .background(colorResource(R.color.contact_lists_color), RectangleShape)

    // The skeleton shows while the first page loads and the empty state once loading ends with no
    // items; the list shows whenever items exist, even during a further load.
    if (viewStateValue.isLoading && viewStateValue.items.isEmpty()) {
        SkeletonList(modifier, fontSize, view)
    } else if (!viewStateValue.isLoading && viewStateValue.items.isEmpty()) {
        EmptyState(modifier)
    } else {
        // The shared do-nothing callback is passed as the list's last argument.
        LoadMoreList(modifier, viewStateValue, view, EmptyUnitLambda.instance)
    }
}

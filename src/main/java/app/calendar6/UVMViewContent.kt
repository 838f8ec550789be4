/*
 * Chooses which composable draws a UVMView. A numeric kind code is checked first, and only when it
 * falls outside 0..9 does the view's definition string pick a contact-screen component. The class
 * holds both inputs and renders anew on each invoke. The top-level function passes -1, so for it
 * the definition alone decides.
 */
package app.calendar6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.models.UVMView
import contacts.ui.ContactListView
import contacts.ui.ContactListsScreen
import contacts.ui.ContactListToolbar
import contacts.ui.ContactListContent as ContactRecordList
import contacts.ui.ContactRow
import contacts.ui.ContactSearchScreen
import contacts.ui.ExportConfirmation
import contacts.ui.ExportContacts
import contacts.ui.ImportContactsContent
import contacts.ui.ImportContactsScreen
import contacts.ui.ExportContactRow as InternalErrorReporter
import contacts.ui.ListViewList
import contacts.ui.NewContactsExperienceRow
import contacts.ui.SearchContactsContent
import contacts.ui.SearchContent
import contacts.ui.SearchableContactRow
import contacts.ui.ActionRow
import contacts.ui.ViewColumnContainer as ViewColumn
import contacts.ui.contactRow

/**
 * Renders a [UVMView]; [kind] picks the content, and by default the view's definition picks the component.
 */
internal class UVMViewContent(private val kind: Int, private val view: UVMView) {

    @Composable
    operator fun invoke() {
        // Branches are tried in order. Kinds 0 and 1 show the calendar, and 2 through 8 go to the
        // generic mapper. Any other kind, including negative ones, falls through to the definition
        // lookup.
        return when (kind) {
            1, 0 -> { CalendarView(view) }
            in 2..8 -> { UVMMapper(view = view) }
            // Kind 9 draws a searchable row with null as the first argument. Every kind from 10
            // up, like -1, uses the table below, where an unmatched definition yields Unit and
            // draws nothing.
            9 -> { SearchableContactRow(null, view) }
            else -> when (view.definition) {
                "ec/listviewRow" -> { contactRow() }
                "ec/incompleteList" -> { ImportContactsScreen(view) }
                "ec/columnContainer"-> { ViewColumn(view) }
                "ec/contactList" -> { ContactRecordList(view) }
                "ec/searchResults" -> { SearchContent(view) }
                "ec/legacyToggle" -> { NewContactsExperienceRow() }
                "ec/allLists" -> { ContactListsScreen(view) }
                "ec/contactRowAction" -> { ActionRow(view) }
                "ec/selectContactRow" -> { InternalErrorReporter(Modifier, view) }
                "ec/headerWithSearchbar" -> { SearchContactsContent(view) }
                "ec/listviewList" -> { ListViewList(view) }
                "ec/navBackHeader" -> { ContactListToolbar(view, currentComposer, 0) }
                "ec/importedList" -> { ImportContactsContent(view) }
                "ec/exportSelectList" -> { ContactListView(view) }
                "ec/feedback" -> { ExportConfirmation(view) }
                "ec/searchComponent" -> { ContactSearchScreen(view) }
                "ec/exportSelectHeader" -> { ExportContacts(Modifier, view) }
                "ec/contactRow" -> { ContactRow(view) }
                else -> Unit
            }
        }
    }
}

/**
 * Renders [view] by its definition alone; the contact screens call it in this form.
 */
@Composable
internal fun UVMViewContent(view: UVMView) = UVMViewContent(-1, view)()

package contactlist

import androidx.compose.runtime.ProvidableCompositionLocal
import app.sort.DefaultSortHolder
import com.salesforce.contacts.model.ContactListview

/**
 * The contact list view a row or template renders; the contact list screens provide it per row,
 * and null (the stencil rows, or none provided) stands for no list. It is the list view rows'
 * own local, DefaultSortHolder.defaultSpec, which contactRow reads.
 */
val LocalContactListview: ProvidableCompositionLocal<ContactListview?> = DefaultSortHolder.defaultSpec

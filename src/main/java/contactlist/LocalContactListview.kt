package contactlist

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.contacts.model.ContactListview

/**
 * The contact list view a row or template renders; the contact list screens provide it per row,
 * and null (the stencil rows, or none provided) stands for no list.
 */
val LocalContactListview = staticCompositionLocalOf<ContactListview?> { null }

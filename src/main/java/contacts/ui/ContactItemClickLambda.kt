/*
 * Wraps a left-pane selection as a zero-argument function: calling it tells the given
 * LeftPaneStateViewModel to select the stored ContactListview, then returns Unit.
 */
package contacts.ui

import com.salesforce.contacts.model.ContactListview
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import kotlin.jvm.internal.Lambda

/**
 * Click callback that selects a contact list in the left pane.
 */
class ContactItemClickLambda(
    @JvmField val variant: Int,
    @JvmField val listview: ContactListview,
    @JvmField val model: LeftPaneStateViewModel,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Both branches make the same call, so variant does not change the outcome.
        when (variant) {
            0 -> {
                model.selectListview(listview)
                return Unit
            }
            else -> {
                model.selectListview(listview)
                return Unit
            }
        }
    }
}

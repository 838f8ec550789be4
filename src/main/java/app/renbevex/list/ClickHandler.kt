package app.renbevex.list

import app.contacts.ContactsController

/**
 * Lazy value builder of the sales screens; [kind] selects what is built for [target].
 *
 * Kind 16: SalesObjectFragment's import service, the contacts controller over the screen's platform
 * API (ContactSelectionHandler casts the value to ContactsController and requests the contacts
 * permission through its api).
 */
class ClickHandler(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            16 -> return ContactsController((target as BaseSalesScreenFragment).platformApi)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

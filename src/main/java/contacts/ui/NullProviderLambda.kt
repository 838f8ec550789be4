/*
 * Singleton factory returning no dialog; it is LocalDialog's default, so ExportContacts draws
 * nothing without a provider.
 */
package contacts.ui

import app.contacts.ui.ExportSelectListDialogFragment

object NullProviderLambda : () -> ExportSelectListDialogFragment? {
    override fun invoke(): ExportSelectListDialogFragment? = null
}

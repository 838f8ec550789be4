package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure
import coroutines.CoroutineLauncher
import app.home3.ContactsImportCoroutine

class ImportContactsCallback(
    private val viewModel: ImportContactsViewModel
) : (Array<Contact>, ContactsServiceFailure?) -> Unit {

    /**
     * The callback only hands off to a coroutine in the view model's scope; a non-null error and
     * the results both go to ContactsImportCoroutine.
     */
    override fun invoke(results: Array<Contact>, error: ContactsServiceFailure?) {
        CoroutineLauncher.launch(
            ImportContactsViewModel.Companion.scope,
            block = { ContactsImportCoroutine(error, viewModel, results).run() }
        )
    }
}

/*
 * Starts a contact export when invoked as a no-argument function. It creates two new counter
 * references and launches an ExportContactsCoroutine on the export view model's shared scope,
 * passing the view model, context, API, contacts service, the counters and the exporter. Each call
 * returns at once and makes its own counters, so separate exports never share counts.
 */
package com.salesforce.contacts.ui.viewmodel

import android.content.Context
import app.compose.lambdas2.ContinuationLambda
import app.contacts.importing.ExportContactsCoroutine
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ExportContactsAction(private val viewModel: ExportContactsViewModel,
    private val context: Context,
    private val api: PlatformAPI?,
    private val contactsService: ContactsServiceInterface,
    private val exporter: ContinuationLambda
) : () -> Unit {
    override fun invoke() {
        // Both counters start null and are counted up by each contact's completion, which shares
        // them as mutable references.
        val recordToJobMap = Ref.ObjectRef<Int?>()
        val recordToExportedIdMap = Ref.ObjectRef<Int?>()
        ExportContactsViewModel.scope.launch {
            ExportContactsCoroutine(
                viewModel,
                context,
                api,
                contactsService,
                recordToJobMap,
                recordToExportedIdMap,
                exporter
            ).run()
        }
    }
}

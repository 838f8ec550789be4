/*
 * Turns the email fields of a UVMView into a state published on a StateFlow, which starts in the
 * loading state. fetchEmailData reads the subject, body, recipient id, address and safety flag,
 * and then settles on one of four outcomes. A blank subject or body gives an error state. A given
 * address gives a ready state at once. A recipient id with a known prefix starts an asynchronous
 * record lookup through the DataProvider. Otherwise the ready state has no address. The lookup is
 * timed as an observability transaction when a service is passed in.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.google.android.gms.internal.mlkit_vision_barcode.f
import com.google.android.gms.internal.mlkit_vision_barcode.g
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel
import com.salesforce.uemservice.models.UVMView
import flowutil.StateFlowFactory
import kotlinx.coroutines.flow.StateFlow
import o11y.O11yEvent
import o11y.O11yEventType
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import uimodels.EmailErrorState
import uimodels.EmailLoadingState
import uimodels.EmailReadyState
import uimodels.EmailState

@Keep
class CopilotEmailViewModel(dataProvider: DataProvider) : CustomizationBaseViewModel(dataProvider),DataProvider{

    private val _state = StateFlowFactory.create(EmailLoadingState as CopilotEmailViewState)
    val state: StateFlow<CopilotEmailViewState>
        get() = _state

    /**
     * This map is keyed by the first three characters of recipientId. For example, "003..." maps
     * to "Contact", while an empty id or an unknown prefix gives null, which skips the lookup.
     */
    @VisibleForTesting
    val supportedObjects = mapOf(
        "003" to "Contact",
        "00Q" to "Lead",
        "005" to "User"
    )

    fun fetchEmailData(uvmView: UVMView, copilotO11yService: CopilotO11yService?) {
        val emailSubject = uvmView.g("subject", "")
        val emailBody = uvmView.g("body", "")
        val recipientId = uvmView.g("recipientId", "")
        val recipientAddress = uvmView.g("toField", "")
        val objectName: String? = supportedObjects[recipientId.take(3)]
        // The value is later converted with toBoolean, so only "true" in any letter case counts as
        // safe.
        val isSafe = uvmView.f("isContentSafe", "true")
        if (!emailSubject.isBlank() && !emailBody.isBlank()) {
            // An explicit address takes priority, so no lookup happens even when the recipient id
            // has a supported prefix.
            if (recipientAddress.isNotBlank()) {
                _state.value = EmailReadyState(
                    EmailState(
                        subject = emailSubject,
                        body = emailBody,
                        isSafe = isSafe.toBoolean(),
                        recipientAddress = recipientAddress
                    )
                )
            } else if (objectName != null) {
                val o11yEvent = O11yEvent(
                    eventName = "CopilotFetchRecords",
                    eventType = O11yEventType.PERF
                )
                // txId is null when no service is passed, and it is still handed to getRecord.
                val txId = copilotO11yService?.schemaService?.startTransaction(o11yEvent)
                dataProvider.getRecord(
                    objectName,
                    recipientId,
                    listOf("Email","Name"),
                    txId
                ) { result ->
                    val record = result.getOrNull()
                    if (record != null) {
                        // The transaction is stopped only on success; a failure records an
                        // exception instead.
                        copilotO11yService?.schemaService?.stopTransaction(txId, o11yEvent)
                        _state.value = EmailReadyState(
                            EmailState(
                                subject = emailSubject,
                                body = emailBody,
                                isSafe = isSafe.toBoolean(),
                                recipientAddress = record.fields["Email"]?.value?.toString() ?: ""
                            )
                        )
                    } else {
                        copilotO11yService?.schemaService?.addException(
                            txId,
                            Throwable("Fetch Record Failed"),
                            "FetchEmailRecipientFailed")
                        // A failed lookup still publishes a ready state, just without a recipient
                        // address, so the user can carry on with the email.
                        _state.value = EmailReadyState(
                            EmailState(
                                subject = emailSubject,
                                body = emailBody,
                                isSafe = isSafe.toBoolean()
                            )
                        )
                    }
                }
            } else {
                _state.value = EmailReadyState(
                    EmailState(
                        subject = emailSubject,
                        body = emailBody,
                        isSafe = isSafe.toBoolean()
                    )
                )
            }
        } else {
            // Both a blank subject and a blank body lead here, even if a recipient is present.
            _state.value = EmailErrorState(Throwable("Missing Email data"))
        }
    }

}

package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting

import agent.copilot.state.CopilotEmailData
import agent.copilot.state.CopilotEmailErrorState
import agent.copilot.state.CopilotEmailSuccessState

import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.endTransaction
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel
import com.salesforce.uemservice.models.UVMView

import app.encoders.UvmViewProps

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This viewModel is used to manage data related to the composer.
 */
@Keep
internal class CopilotEmailViewModel(
    dataProvider: com.salesforce.mobilecustomization.components.data.DataProvider
    )
    : CustomizationBaseViewModel(dataProvider), DataProvider {

    // Record ID prefixes mapped to their object names
    @VisibleForTesting  // Used for testing
    val supportedObjects: Map<String, String> = mapOf(
        "003" to "Contact",
        "00Q" to "Lead",
        "005" to "User"
    )

    // Internal mutable state flow
    @JvmField
    val _state = MutableStateFlow<CopilotEmailViewState>(CopilotEmailViewState.EmptyEmailState)

    // Exposed immutable view for UI
    val state: StateFlow<CopilotEmailViewState> get() = _state

    /**
     * Fetches real email data from view properties.
     */
    fun fetchEmailData(uvmView: UVMView, copilotO11yService: CopilotO11yService?) {
        // Todo: Graceful failure handling
        val body = UvmViewProps.textProperty(uvmView, "body", "")
        // Missing text properties read as empty strings, which the check below treats as missing
        // data.
        val subject = UvmViewProps.textProperty(uvmView, "subject", "")
        val recipientId = UvmViewProps.textProperty(uvmView, "recipientId", "")
        val toField = UvmViewProps.textProperty(uvmView, "toField", "")
        // Only a real boolean true counts; a string "true" does not mark a message as partial.
        val isPartialMessage = uvmView.properties["isPartialMessage"] == true

        // Validation
        if ((subject.isBlank() || body.isBlank()) && !isPartialMessage) {
            // A partial message skips this check, so it may succeed with a blank subject or body.
            _state.value = CopilotEmailErrorState(Throwable("Missing Email data"))
            return
        }

        // Getting object prefix for database call to get email ID
        val objectPrefix = if (recipientId.length < 3) null else recipientId.substring(0, 3)
        val objectType = objectPrefix?.let { supportedObjects[it] }
        // Defaults to "true"; toBoolean() turns any text other than "true" (ignoring case) into
        // false.
        val isContentSafe = UvmViewProps.stringProperty(uvmView, "isContentSafe", "true")

        // If the recipient's email is a raw email and not a recordId, we will skip fetching records
        if (toField.isNotBlank()) {
            val initialEmailData = CopilotEmailData(
                subject = subject,
                body = body,
                isContentSafe = isContentSafe.toBoolean(),
                emailAddress = toField
            )

            _state.value = CopilotEmailSuccessState(initialEmailData)
            return
        }

        // Getting email
        if (objectType != null) {
            val perfEvent = InstrumentationEvent2("CopilotFetchRecords", schemaType = TelemetryEventType.PERF)
            val transaction = copilotO11yService?.schemaService?.startTransaction(perfEvent)
            val requestedFields = listOf("Email", "Name")
            // A failed or empty lookup sets an error state; the transaction is ended in both
            // cases.
            dataProvider.getRecord(objectType, recipientId, requestedFields, transaction) { r ->
                val record = r.getOrNull()
                // Todo: Add error handling telemetry when o11y is updated
                record?.let {
                    val recipientEmail = it.getDisplayValue("Email")
                    val emailInfo = CopilotEmailData(
                        recordId = it.id,
                        subject = subject,
                        body = body,
                        sharedOrganizationWithAgent = true,
                        isContentSafe = isContentSafe.toBoolean(),
                        emailAddress = recipientEmail
                    )
                    _state.value = CopilotEmailSuccessState(emailInfo)
                    copilotO11yService?.schemaService?.endTransaction(transaction, perfEvent)
                }
                if (record == null) {
                    _state.value = CopilotEmailErrorState(Throwable("Missing recipient record"))
                    copilotO11yService?.schemaService?.endTransaction(transaction, perfEvent)
                }
            }
        }
        else {
            // Todo add o11y error logging
            val emailData = CopilotEmailData(
                subject = subject,
                body = body,
                isContentSafe = isContentSafe.toBoolean()
            )
            // An unknown or short ID still succeeds, just with no recipient.
            _state.value = CopilotEmailSuccessState(copilotEmailData = emailData)
        }
    }
}

/*
 * Starts loading one record as soon as the view model is built. The record id comes from the
 * view's "value" string, and an empty id sets an error state instead of fetching. Otherwise a
 * traced "Compact" records request goes out with a cache-then-network policy. Its callback is
 * given this view model, the data provider and the telemetry transaction, and carries on from
 * there.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringOrDefault
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import kotlinx.coroutines.flow.MutableStateFlow
import agent.copilot.state.RecordLinkError
import agent.copilot.state.RecordQueryCallback

class CopilotRecordLinkViewModel(
    uvmView: UVMView,
    dataProvider: DataProvider,
    copilotO11yService: CopilotO11yService?,
) : ViewModel() {

    val state = MutableStateFlow<CopilotRecordLinkState>(CopilotRecordLinkState.Idle)
    /**
     * Refers to the same flow object as state.
     */
    val stateView = state

    init {
        val id = uvmView.getStringOrDefault("value", "")
        if (id.isEmpty()) {
            state.value = RecordLinkError(IllegalStateException("No record id"))
        } else {
            val event =
                InstrumentationEvent2("CopilotFetchRecords", schemaType = TelemetryEventType.PERF)
            // Null when no observability service is given; the callback receives it as is.
            val txnId = copilotO11yService?.customSchemaService?.startTransaction(event)

            dataProvider.getRecords(
                "Compact",
                listOf(id),
                txnId,
                DataProvider.CachePolicy2.CacheAndNetwork,
                RecordQueryCallback(
                    recordId = txnId,
                    context = copilotO11yService,
                    transaction = event,
                    viewModel = this,
                    dataProvider = dataProvider,
                    label = id,
                ),
            )
        }
    }

}

/*
 * Reads a record id from a UVM view and starts loading that record, publishing progress through a
 * record-link state flow. The constructor sets an error state when the id is empty. Otherwise it
 * requests the record with a cache-and-network policy, handing this view model, the provider and
 * the id to RecordsCallback.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import copilotui.LinkErrorState
import copilotui.LinkInitialState
import copilotui.RecordsCallback
import androidx.lifecycle.ViewModel

import app.encoders.getValueString
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.models.UVMView

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import observability.O11yEvent
import observability.O11yEventType

import kotlinx.coroutines.flow.MutableStateFlow

internal class CopilotRecordLinkViewModel(
    uvmView: UVMView,
    dataProvider: DataProvider,
    copilotO11yService: CopilotO11yService?
) : ViewModel() {

    /**
     * Starts as LinkInitialState; the constructor may replace it with LinkErrorState.
     */
    val linkState = MutableStateFlow<CopilotRecordLinkState>(LinkInitialState)
    /**
     * This is the same flow object as linkState, not a copy, so writes through either name are
     * seen by both.
     */
    val linkStateView: MutableStateFlow<CopilotRecordLinkState> = linkState

    init {
        val recordId = uvmView.getValueString("value", "")
        // A missing value defaults to empty and also stops here, with no request made.
        if (recordId.isEmpty()) {
            linkState.value = LinkErrorState(IllegalStateException("No record id"))
        } else {
            val transaction = O11yEvent(name = "CopilotFetchRecords", type = O11yEventType.PERF)
            val token = copilotO11yService?.schemaService?.startTransaction(transaction)

            dataProvider.getRecords(
                "Compact",
                listOf(recordId),
                token,
                DataProvider.CachePolicy2.CacheAndNetwork,
                RecordsCallback(
                    token,
                    copilotO11yService,
                    transaction,
                    this,
                    dataProvider,
                    recordId
                )
            )
        }
    }
}

/*
 * Drives a record selector: it keeps the selected record id, a loading state, and loaded records
 * and object infos as private LiveData, each exposed through a read-only view.
 * fetchRecordsAndObjectInfo proceeds only from INITIAL, picks the first id as selected, then
 * passes the shared dispatcher and a RecordsFetch built from this view model, the ids and the
 * service to d2_2.w. getObjectInfos turns the data provider's callback into a suspend call and
 * wraps it in an observability transaction when a service is given.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel

import copilot.RecordSelectorState
import copilot.RecordsFetch

import hb0.n0_2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService

import telemetry.O11yEvent
import telemetry.O11yEventType

@Keep
internal class CopilotRecordSelectorViewModel(dataProvider: DataProvider) :
    CustomizationBaseViewModel(dataProvider),
    DataProvider {

    /**
     * Starts at INITIAL; the guard in fetchRecordsAndObjectInfo lets a fetch begin only while it
     * still holds that value.
     */
    private val _state: MutableLiveData<RecordSelectorState> = MutableLiveData(RecordSelectorState.INITIAL)
    private val _records = MutableLiveData<Map<String, UIAPIRecord>>()
    private val _objectInfos = MutableLiveData<Map<String, ObjectRepresentation>>()
    private val _selectedRecordId: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Id of the currently selected record.
     */
    val selectedRecordId: LiveData<String?> get() = _selectedRecordId
    /**
     * Object representations loaded for the selected records.
     */
    val objectInfos: LiveData<Map<String, ObjectRepresentation>> get() = _objectInfos

    /**
     * Records loaded for the record selector.
     */
    val records: LiveData<Map<String, UIAPIRecord>> get() = _records

    /**
     * Loading state of the record selector.
     */
    val state: LiveData<RecordSelectorState> get() = _state

    /**
     * Loads the given records and their object infos, only while the selector is still in its initial state.
     * The first record id becomes the selected one.
     */
    fun fetchRecordsAndObjectInfo(recordIds: List<String>, copilotO11yService: CopilotO11yService?){
        // Any state other than INITIAL makes the call return at once, before the list is read.
        if (_state.value != RecordSelectorState.INITIAL) return
        // An empty list throws IndexOutOfBoundsException here, before the state is touched, so
        // callers must pass at least one id.
        updateSelectedRecordId(recordIds[0])
        _state.i(RecordSelectorState.LOADING)
        // The companion's shared dispatcher is passed here instead of a per-instance scope, so
        // every instance uses the same one.
        d2_2.w(dispatcher, null, null, RecordsFetch(this, recordIds, copilotO11yService, null), 3)
    }

    /**
     * Fetches the object infos of the given object types, tracked as an observability transaction.
     */
    suspend fun getObjectInfos(
        objTypes: List<String>, copilotO11yService: CopilotO11yService?
    ): List<ObjectRepresentation> =
        suspendCoroutine<List<ObjectRepresentation>> { cont ->
            val event = O11yEvent(anchorKey = "CopilotFetchObjectInfo", eventType = O11yEventType.PERF)
            // With no service or no customSchemaService, transactionId is null and null is what
            // the provider receives.
            val transactionId = copilotO11yService?.customSchemaService?.startTransaction(event)
            // The callback resumes the coroutine once: success ends the transaction and returns
            // the list, failure rethrows at the suspension point, and only the success path calls
            // endTransaction.
            dataProvider.getObjectInfos(objTypes, transactionId) { result ->
                result.fold(
                    onSuccess = {
                        (copilotO11yService?.customSchemaService)?.endTransaction(transactionId, event)
                        cont.resume(it)
                    },
                    onFailure = {
                        cont.resumeWithException(it)
                    }
                )
            }
        }

    fun updateSelectedRecordId(id: String) {
        _selectedRecordId.i(id)
    }
    companion object {
        /**
         * As a var on the companion it is shared by every instance and can be reassigned from
         * outside.
         */
        var dispatcher: CoroutineScope = CoroutineScope(n0_2.b + o1_2.g())
    }

}

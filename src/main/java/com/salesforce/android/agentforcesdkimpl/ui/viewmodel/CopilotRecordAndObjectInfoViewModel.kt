package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import android.text.Html
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.endTransaction
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel
import agent.copilot.state.LoadState
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * ViewModel responsible for fetching and managing Salesforce record and object info data.
 *
 * Handles the lifecycle of record and schema fetching and state propagation.
 *
 * @param dataProvider Required for accessing UI-API data.
 */
@Keep
open class CopilotRecordAndObjectInfoViewModel(
    dataProvider: DataProvider
) : CustomizationBaseViewModel(dataProvider), DataProvider {

    @JvmField
    val _state = MutableLiveData(LoadState.INITIAL)

    @JvmField
    val _records = MutableLiveData<List<UIAPIRecord>>()

    @JvmField
    val _objectInfos = MutableLiveData<List<ObjectRepresentation>>()

    /**
     * LiveData exposing fetched object info, such as schemas.
     */
    val objectInfos: LiveData<List<ObjectRepresentation>>
        get() = _objectInfos

    /**
     * LiveData exposing fetched UI API records.
     */
    val records: LiveData<List<UIAPIRecord>>
        get() = _records

    /**
     * Tracks the loading state of data (INITIAL, LOADING, READY).
     */
    val state: LiveData<LoadState>
        get() = _state

    /**
     * Fetches object schema definitions (`ObjectInfo`) for a list of object API names.
     *
     * Suspends until the fetch is complete.
     *
     * @param objTypes List of Salesforce object API names (e.g., "Account", "Contact").
     * @param copilotO11yService Optional instrumentation context to associate fetch events.
     * @return A list of [ObjectRepresentation] objects.
     */
    suspend fun getObjectInfos(
        objTypes: List<String>,
        copilotO11yService: CopilotO11yService?
    ): List<ObjectRepresentation> = suspendCoroutine { continuation ->
        val copilotEvent = InstrumentationEvent2(
            name = "CopilotFetchObjectInfo",
            schemaType = TelemetryEventType.PERF
        )
        // The transaction id is null when no service is given, and that null is passed on to the
        // data provider.
        val transactionId = copilotO11yService?.schemaService?.startTransaction(copilotEvent)
        dataProvider.getObjectInfos(objTypes, transactionId) { fetchResult ->
            copilotO11yService?.schemaService?.endTransaction(transactionId, copilotEvent)
            // A failed fetch resumes with an empty list instead of an exception, so callers cannot
            // tell a failure from an empty result.
            continuation.resume(fetchResult.getOrElse { emptyList() })
        }
    }

    /**
     * Fetches both records and object schemas for the provided record IDs.
     *
     * Transitions state from `INITIAL` to `LOADING`, then fetches data asynchronously.
     * Does nothing unless the state is `INITIAL`.
     *
     * @param recordIds List of Salesforce record IDs to fetch.
     * @param copilotO11yService Optional instrumentation context to associate fetch events.
     * @param updateSelectedRecordId Receives the first record ID before fetching starts.
     */
    fun fetchRecordsAndObjectInfo(
        recordIds: List<String>,
        copilotO11yService: CopilotO11yService?,
        updateSelectedRecordId: (String) -> Unit = {}
    ) {
        // This guard makes the fetch one-shot: once the state leaves INITIAL, repeat calls return
        // without refetching.
        if (state.value != LoadState.INITIAL) {
            return
        }

        // An empty recordIds list throws IndexOutOfBoundsException here, before the state changes.
        updateSelectedRecordId(recordIds[0])
        // LOADING is set before launching so that a second call arriving before the fetch finishes
        // hits the guard above; setValue must run on the main thread.
        _state.setValue(LoadState.LOADING)
        // The shared companion scope is not tied to this ViewModel, so the fetch continues after
        // the ViewModel is cleared.
        dispatcher.launch {
            fetchRecords(copilotO11yService, this@CopilotRecordAndObjectInfoViewModel, recordIds, updateSelectedRecordId)
        }
    }

    /**
     * Manually sets the state to [LoadState.READY].
     */
    fun forceReadyState() {
        _state.setValue(LoadState.READY)
    }

    companion object {
        private lateinit var dispatcher: CoroutineScope

        init {
            // SupervisorJob keeps one failed fetch from cancelling the others launched in this
            // shared scope.
            dispatcher = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        /**
         * Fetches the records, then the object infos of their object types, and posts both before
         * the state turns READY. A failed record fetch posts empty lists, as [getObjectInfos] does.
         * The selection was already handed to [updateSelectedRecordId] by the caller.
         */
        private suspend fun fetchRecords(
            copilotO11yService: CopilotO11yService?,
            viewModel: CopilotRecordAndObjectInfoViewModel,
            recordIds: List<String>,
            updateSelectedRecordId: (String) -> Unit
        ) {
            val copilotEvent = InstrumentationEvent2(
                name = "CopilotFetchRecords",
                schemaType = TelemetryEventType.PERF
            )
            val transactionId = copilotO11yService?.schemaService?.startTransaction(copilotEvent)
            val records = suspendCoroutine<List<UIAPIRecord>> { continuation ->
                viewModel.dataProvider.getRecords(recordIds = recordIds, transactionID = transactionId) { fetchResult ->
                    copilotO11yService?.schemaService?.endTransaction(transactionId, copilotEvent)
                    continuation.resume(fetchResult.getOrElse { emptyList() })
                }
            }
            val objectInfos = viewModel.getObjectInfos(records.map { it.apiName }.distinct(), copilotO11yService)
            // Posted from the IO scope, so postValue rather than setValue.
            viewModel._records.postValue(records)
            viewModel._objectInfos.postValue(objectInfos)
            viewModel._state.postValue(LoadState.READY)
        }

        /**
         * Resolves the display name of a record using its object representation metadata.
         *
         * Returns the first non-blank display value (or value) among [ObjectRepresentation.nameFields]
         * that differs from "Name"; falls back to "Name".
         *
         * @param record The UI API record containing field values.
         * @param objectInfo The schema metadata for the object type.
         * @return A best-effort display name for the record.
         */
        fun formatRecordName(
            record: UIAPIRecord,
            objectInfo: ObjectRepresentation?
        ): String = when (val nameFields = objectInfo?.nameFields) {
            // Without name field metadata the record values are not read at all.
            null -> "Name"
            else -> {
                val name = nameFields.firstNotNullOfOrNull { item ->
                    val fieldMap = record.fields[item] as? Map<String, Any?>
                    val value = fieldMap?.get("value") as? String
                    val displayValue = fieldMap?.get("displayValue") as? String
                    when {
                        // displayValue wins over value; for example {value="a1",
                        // displayValue="Acme"} yields "Acme".
                        !displayValue.isNullOrBlank() -> displayValue
                        !value.isNullOrBlank() -> value
                        else -> null
                    }?.takeIf { it != "Name" }
                } ?: "Name"
                // HTML markup and entities are stripped or decoded, so "A &amp; B" becomes "A &
                // B".
                Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY).toString()
            }
        }
    }
}

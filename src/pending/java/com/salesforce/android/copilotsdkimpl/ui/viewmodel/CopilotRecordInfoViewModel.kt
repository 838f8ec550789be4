/*
 * Loads a record's fields and turns them into display-ready RecordField entries plus a title,
 * which the UI reads through LiveData, Compose State and a StateFlow. fetchRecordDetails moves the
 * state from INITIAL to LOADING and requests the object's metadata, passing this view model, the
 * raw field map and the record id to ObjectInfoFetchCallback. processRecordFields sorts raw values
 * into map-valued fields and plain string fields. Plain fields trigger one getRecord call through
 * RecordFieldsCallback; otherwise setRecordFieldsAndTitle runs at once, pulling out the name
 * fields as the title, publishing the rest and setting READY. fetchIconsForReferenceFields
 * separately issues one object-info request per reference field.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.internal.mlkit_vision_barcode.sb_2
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel

import copilotui.FieldIconCallback
import copilotui.RecordInfoState
import recordcallbacks.RecordFieldsCallback
import objectinfocallbacks.ObjectInfoFetchCallback
import app.copilot.ui.RecordField
import copilotrecords.RecordFieldUtils
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import observability.O11yEvent
import observability.O11yEventType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.d_2

@Keep
internal class CopilotRecordInfoViewModel(dataProvider: DataProvider) : CustomizationBaseViewModel(dataProvider), DataProvider {

    companion object {
        /**
         * Preferred title field, used first when the object lists it as a name field and the
         * record holds it.
         */
        private const val NAME_FIELD = "Name"
    }

    /**
     * Holds the fields left after the title fields are removed, keyed by field name; only
     * setRecordFieldsAndTitle fills it.
     */
    private val _fields = MutableLiveData<Map<String, RecordField>>()

    /**
     * Public and mutable so code outside this class can set the object metadata; objectInfo is its
     * read-only view.
     */
    val _objectInfo = MutableLiveData<ObjectRepresentation>()

    val objectInfo: LiveData<ObjectRepresentation> get() = _objectInfo

    /**
     * Placeholder shown until setRecordFieldsAndTitle finds a name field with a value; it stays
     * unchanged if none is found.
     */
    private val _title: MutableState<String> = mutableStateOf("Initial Title")

    /**
     * Goes from INITIAL to LOADING in fetchRecordDetails and to READY in setRecordFieldsAndTitle;
     * fetchRecordDetails only acts while it is INITIAL.
     */
    val _state: MutableStateFlow<RecordInfoState> = MutableStateFlow(RecordInfoState.INITIAL)

    // Name fields missing from the record are added to it so that they get fetched
    private fun findNameFields(
        objectInfo: ObjectRepresentation,
        fields: MutableMap<String, Any>
    ): List<String>? = when {
        // Checks run in order and the first match wins. Example: nameFields [FirstName, LastName]
        // with only LastName in the record fails this case, and the next one returns [LastName].
        objectInfo.nameFields?.contains(NAME_FIELD) == true && fields.keys.contains(NAME_FIELD) ->
            listOf(NAME_FIELD)

        (objectInfo.nameFields?.count { fields.keys.contains(it) } ?: 0) > 0 ->
            listOf(objectInfo.nameFields!!.first { fields.keys.contains(it) })

        // None of the name fields are in the record, so all are added, each with its own name as
        // value. The caller's map changes as a side effect, and every name field becomes a title
        // candidate.
        !objectInfo.nameFields.isNullOrEmpty() -> {
            objectInfo.nameFields?.forEach { fields[it] = it }
            objectInfo.nameFields
        }

        // Objects that list no name fields but define a Name field fall back to it in the same
        // way.
        objectInfo.fields?.get(NAME_FIELD) != null -> {
            fields[NAME_FIELD] = NAME_FIELD
            listOf(NAME_FIELD)
        }

        else -> null
    }

    /**
     * Takes the API name of the first object a reference field points to; null when the field is
     * unknown, has no target list, or the list is empty.
     */
    private fun getReferenceType(fieldRep: FieldRepresentation?): String? =
        fieldRep?.referenceToInfos?.takeIf { it.isNotEmpty() }?.get(0)?.apiName

    fun processRecordFields(
        fields: MutableMap<String, Any>,
        objectInfo: ObjectRepresentation,
        recordId: String,
        copilotO11yService: CopilotO11yService?
    ) {
        val enrichedFields = mutableMapOf<String, RecordField>()
        val basicFields = mutableMapOf<String, RecordField>()

        // Runs before the loop because it may add name fields to the map; those added entries hold
        // plain strings, so they land in basicFields and get fetched.
        val nameFields = findNameFields(objectInfo, fields)

        fields.forEach { (key, value) ->
            val fieldRep = objectInfo.fields?.get(key)
            // Without metadata for the key, the label is the key itself and the type defaults to
            // String.
            val label = fieldRep?.label ?: key
            val dataType = fieldRep?.dataType ?: "String"
            val isIcon = fieldRep?.reference ?: false
            val referenceType = getReferenceType(fieldRep)

            var processedValue: Any? = value
            // The type checks below test the unwrapped result, not the original d_2 value.
            if (processedValue is d_2) {
                processedValue = processedValue.a()
            }

            // Map values are stored as complete entries that keep their original field name and
            // need no further fetch.
            if (processedValue is Map<*, *>) {
                processedValue.let { valueMap ->
                    enrichedFields[key] = RecordField(
                        originalFieldName = key,
                        label = label,
                        dataValue = sb_2.h("value", valueMap) ?: "",
                        displayValue = sb_2.h("displayValue", valueMap),
                        fieldType = dataType,
                        isReference = isIcon,
                        referenceType = referenceType
                    )
                }
            } else {
                // Every non-map value is handled as a string; these entries have no display value
                // yet and are collected for fetching.
                val directValue = processedValue as String
                basicFields[key] = RecordField(
                    label = label,
                    dataValue = directValue,
                    fieldType = dataType,
                    isReference = isIcon,
                    referenceType = referenceType
                )
            }
        }

        when {
            // Any plain field causes a single getRecord call for all of them. The callback
            // receives both maps, this view model, the title fields and the object type to finish
            // the work.
            basicFields.isNotEmpty() -> {
                val fieldPaths = basicFields.keys.toList()
                val objectType = objectInfo.apiName

                val transaction = O11yEvent(name = "CopilotFetchRecords", type = O11yEventType.PERF)
                val token: String? = copilotO11yService?.schemaService?.startTransaction(transaction)

                dataProvider.getRecord(
                    objectType,
                    recordId,
                    fieldPaths,
                    token,
                    callback = RecordFieldsCallback(enrichedFields, basicFields, this, nameFields, objectType)
                )
                token?.let { copilotO11yService?.endTransaction(it, transaction) }
            }
            else -> {
                // With only map-valued fields nothing is fetched, and the result is published
                // immediately.
                setRecordFieldsAndTitle(sb_2.e(enrichedFields).toMutableMap(), nameFields)
            }
        }
    }

    /**
     * Example: nameFields [FirstName, LastName] with both present removes both from the map and
     * takes the title from FirstName, so neither shows as a field.
     */
    fun setRecordFieldsAndTitle(
        enrichedFields: MutableMap<String, RecordField>,
        nameFields: List<String>?
    ) {
        var title: String? = null
        if (!nameFields.isNullOrEmpty()) {
            for (nameField in nameFields) {
                enrichedFields.remove(nameField)?.let {
                    if (title == null) {
                        title = RecordFieldUtils.displayText(it)
                    }
                }
            }
            // The title changes only when some name field was present; otherwise the previous
            // value stays.
            title?.let { _title.value = it }
        }
        _fields.i(enrichedFields)

        // Set after the fields are published, so observers of READY find them in place.
        _state.value = RecordInfoState.READY
    }

    /**
     * Results arrive through completion rather than a return value.
     */
    fun fetchIconsForReferenceFields(
        fields: List<RecordField>,
        completion: (Result<List<RecordField>>) -> Unit,
        copilotO11yService: CopilotO11yService?
    ) {
        val fetchedFields = mutableListOf<RecordField>()
        // Only reference fields with a known target type get a request. This list and
        // fetchedFields are shared by every callback created below.
        val fieldsToProcess = ArrayList(fields.filter { it.isReference && it.referenceType != null })
        // With nothing to fetch, completion gets an empty list at once and the loop below has no
        // work.
        if (fieldsToProcess.isEmpty()) completion.invoke(Result.success(fetchedFields))

        for (field in fieldsToProcess) {
            field.referenceType?.let {
                // Each request gets its own transaction and token, which are handed to its
                // callback.
                val transaction = O11yEvent(name = "CopilotFetchObjectInfo", type = O11yEventType.PERF)
                val token: String? = copilotO11yService?.schemaService?.startTransaction(transaction)
                dataProvider.getObjectInfo(
                    it,
                    token,
                    callback = FieldIconCallback(
                        token,
                        copilotO11yService,
                        transaction,
                        fetchedFields,
                        fieldsToProcess,
                        completion,
                        field
                    )
                )
            }
        }
    }

    /**
     * Entry point for loading. The object metadata is requested first, and the callback gets the
     * field map and record id for the later steps.
     */
    fun fetchRecordDetails(objectType: String, recordId: String, fields: MutableMap<String, Any>, copilotO11yService: CopilotO11yService?) {
        // Only start loading once, from the initial state
        if (_state.value == RecordInfoState.INITIAL) {
            // Set before the request, so any further call while loading is ignored.
            _state.value = RecordInfoState.LOADING

            val transaction = O11yEvent(name = "CopilotFetchObjectInfo", type = O11yEventType.PERF)
            val token: String? = copilotO11yService?.schemaService?.startTransaction(transaction)
            dataProvider.getObjectInfo(
                objectType,
                token,
                callback = ObjectInfoFetchCallback(
                    this,
                    token,
                    copilotO11yService,
                    transaction,
                    fields,
                    recordId
                )
            )
        }
    }

    val fields: LiveData<Map<String, RecordField>> get() = _fields

    val title: State<String> get() = _title

    val state: StateFlow<RecordInfoState> get() = _state
}

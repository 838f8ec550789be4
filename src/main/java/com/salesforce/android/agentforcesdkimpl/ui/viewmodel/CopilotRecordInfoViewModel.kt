package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.endTransaction
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.viewmodel.CustomizationBaseViewModel
import encoders.MapHelpers
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import app.copilot.ui.RecordField
import app.copilot.ui.fieldDisplayValue
import agent.copilot.state.FetchState

/**
 * This class is a ViewModel that can be used to fetch all the record detail information for a particular record.
 * This ViewModel has a LiveData value observable named [fields] that has a map of a field's value.
 */
@Keep
class CopilotRecordInfoViewModel(dataProvider: DataProvider) : CustomizationBaseViewModel(dataProvider), DataProvider {
    private val _fields = MutableLiveData<Map<String, RecordField>>()
    val _objectInfo = MutableLiveData<ObjectRepresentation>()

    /**
     * LiveData value for the map of record fields for the record being viewed in the record info.
     */
    val fields: LiveData<Map<String, RecordField>>
        get() = _fields

    /**
     * LiveData value for the object info of the record being viewed in the record info.
     */
    val objectInfo: LiveData<ObjectRepresentation>
        get() = _objectInfo

    @VisibleForTesting
    private val _title = mutableStateOf("Initial Title")
    val title: State<String>
        get() = _title

    @VisibleForTesting
    @JvmField
    val _state = MutableStateFlow(FetchState.INITIAL)

    /**
     * provides the fetch state of the ViewModel.
     * [FetchState.INITIAL] -> the record detail data isn't loaded yet.
     * [FetchState.LOADING] -> the record detail data is being loaded from the uiapi or the object info, but not yet ready.
     * [FetchState.READY] -> both the record detail and object info are loaded and ready to be observed
     */
    val state: StateFlow<FetchState>
        get() = _state

    companion object {
        private const val NAME_FIELD = "Name"
    }

    /**
     * fetches the object info and visible field information and sets the [fields] from it.
     *
     * @param objectType the object type whose info is being viewed
     * @param recordId the ID of the specific record being viewed
     * @param fields a map of the fields (from the uiapi) that should be processed to put into a [RecordField] object
     * @param copilotO11yService an optional service used to trace the object info fetch
     * @see processRecordFields
     */
    fun fetchRecordDetails(
        objectType: String,
        recordId: String,
        fields: MutableMap<String, Any?>,
        copilotO11yService: CopilotO11yService?
    ) {
        // Only the first call starts a fetch; later calls are ignored.
        if (state.value == FetchState.INITIAL) {
            // State moves to LOADING before the async call, so a second call made while the object
            // info is still loading is also ignored by the INITIAL check.
            _state.value = FetchState.LOADING

            val event = InstrumentationEvent2("CopilotFetchObjectInfo", schemaType = TelemetryEventType.PERF)
            val txnId = copilotO11yService?.customSchemaService?.startTransaction(event)

            dataProvider.getObjectInfo(objectType, txnId) { result ->
                result.onSuccess { objectInfo ->
                    _objectInfo.value = objectInfo
                    processRecordFields(fields, objectInfo, recordId, copilotO11yService)
                }.onFailure {
                    // Even in a failure case, the raw fields are still published so the view becomes ready.
                    setRecordFieldsAndTitle(MapHelpers.wrap(fields.convertToRecordFields()).toMutableMap(), listOf(NAME_FIELD))
                }

                // The transaction is ended on both success and failure, after the fields have been
                // handed off; a nested record fetch started by processRecordFields is traced under
                // its own transaction.
                if (txnId != null) copilotO11yService.endTransaction(txnId, event)
            }
        }
    }

    /**
     * Splits the incoming fields into ones already complete (maps carrying value and displayValue)
     * and plain strings that need a getRecord call for their display values; the view becomes
     * READY only after setRecordFieldsAndTitle runs on one of the paths below.
     */
    fun processRecordFields(
        fields: MutableMap<String, Any?>,
        objectInfo: ObjectRepresentation,
        recordId: String,
        copilotO11yService: CopilotO11yService?
    ) {
        val finalizedRecordFields = mutableMapOf<String, RecordField>()
        val enrichedRecordFields = mutableMapOf<String, RecordField>()
        // Runs before the loop because it may add name fields to the fields map, so those added
        // keys are processed and fetched like any other field.
        val objNameFields = findNameFields(objectInfo, fields)

        for ((key, value) in fields) {
            val fieldInfo = objectInfo.fields?.get(key)
            val label = fieldInfo?.label ?: key
            // A field missing from the object info falls back to its own key as label and to
            // "String" as data type, and it is treated as not a reference.
            val dataType = fieldInfo?.dataType ?: "String"
            val isRef = fieldInfo?.reference ?: false
            val referenceObjectType = getReferenceType(fieldInfo)
            // JSON primitives are unwrapped to their string content before being processed.
            val fieldValue = if (value is JsonPrimitive) value.content else value

            when (fieldValue) {
                // Some uiapi responses deserialize into Maps
                // for data types that have a "value" and "displayValue" parameter.
                is Map<*, *> -> {
                    // Unchecked cast; keys that are not strings are only found out when MapHelpers
                    // reads "value" and "displayValue".
                    val castedValues = fieldValue as Map<String, Any?>
                    val correctedValue = MapHelpers.stringValue("value", castedValues) ?: ""
                    val displayValue = MapHelpers.stringValue("displayValue", castedValues)
                    finalizedRecordFields[key] = RecordField(
                        apiName = key,
                        label = label,
                        value = correctedValue ,
                        displayValue = displayValue,
                        dataType = dataType,
                        isReferenced = isRef,
                        referenceObjectType = referenceObjectType
                    )
                }

                // Any other value must be a String (ie the date and datetime types);
                // these fields are enriched by fetching the record.
                else -> {

                    // A value that is neither a map nor a string is taken as its text, and a null
                    // as an empty string.
                    enrichedRecordFields[key] = RecordField(
                        label = label,
                        value = fieldValue?.toString() ?: "",
                        dataType = dataType,
                        isReferenced = isRef,
                        referenceObjectType = referenceObjectType
                    )
                }

            }
        }
        // If the previous UIapi response contains all the fields, skip fetching record for reference fields
        if (enrichedRecordFields.isNotEmpty()) {
            val nestedEvent =
                InstrumentationEvent2("CopilotFetchRecords", schemaType = TelemetryEventType.PERF)
            val txnId = copilotO11yService?.customSchemaService?.startTransaction(nestedEvent)

            // Only the keys that still need enriching are requested; already complete map-valued
            // fields stay in finalizedRecordFields and are merged with the response.
            dataProvider.getRecord(
                objectType = objectInfo.apiName,
                recordId = recordId,
                fields = enrichedRecordFields.keys.toList(),
                transactionID = txnId
            ) { result ->

                result.onSuccess { uiApiRecord ->
                    uiApiRecord.fields?.let { uIAPIRecordFields ->
                        uIAPIRecordFields.forEach { (key, value) ->
                            finalizedRecordFields[key] = RecordField(
                                apiName = if (MapHelpers.stringValue("displayValue", value as Map<String, Any?>) != null) key else null,
                                label = enrichedRecordFields[key]!!.label,
                                value = MapHelpers.stringValue("value", value as Map<String, Any?>).orEmpty(),
                                displayValue = MapHelpers.stringValue("displayValue", value as Map<String, Any?>),
                                dataType = enrichedRecordFields[key]!!.dataType,
                                isReferenced = enrichedRecordFields[key]!!.isReferenced,
                                referenceObjectType = enrichedRecordFields[key]!!.referenceObjectType
                            )
                        }
                        val recordId = uiApiRecord.id
                        val recordTypeId = uiApiRecord.recordTypeId

                        // Id and RecordTypeId are added as bare RecordFields even though they were
                        // not requested, so callers can read them from the same map.
                        if (recordId != null) finalizedRecordFields["Id"] = RecordField(value = recordId)
                        if (recordTypeId != null) {
                            finalizedRecordFields["RecordTypeId"] = RecordField(value = recordTypeId)
                        }
                        // If the response has no fields map, nothing is published and the state
                        // stays LOADING.
                        setRecordFieldsAndTitle(MapHelpers.wrap(finalizedRecordFields).toMutableMap(), objNameFields)
                    }
                }
                    .onFailure {
                        // On failure the raw string values are published unchanged, so the view
                        // still reaches READY without display values.
                        finalizedRecordFields.putAll(enrichedRecordFields)
                        setRecordFieldsAndTitle(MapHelpers.wrap(finalizedRecordFields).toMutableMap(), objNameFields)
                    }
                // Ended in the callback, so the traced span covers the wait for the response.
                txnId?.let { copilotO11yService.endTransaction(txnId = txnId, event = nestedEvent) }
            }
        } else {
            setRecordFieldsAndTitle(MapHelpers.wrap(finalizedRecordFields).toMutableMap(), objNameFields)
        }
    }

    /**
     * Picks which fields make up the title, in this order: "Name" if it is both a name field and
     * present, else the first name field present in fields, else all declared name fields (which
     * are injected into fields), else "Name" when the object has such a field. It returns null
     * when none apply.
     */
    private fun findNameFields(
        objectInfo: ObjectRepresentation,
        fields: MutableMap<String, Any?>
    ): List<String?>? {
        return if (objectInfo.nameFields?.contains(NAME_FIELD) == true && fields.keys.contains(NAME_FIELD)) {
            // If objectInfo.getNameFields() contains "Name", and "Name" is the key of fields,
            // then we should return "Name".
            listOf(NAME_FIELD)
        } else if ((objectInfo.nameFields?.filter { it -> fields.keys.contains(it) }?.size ?: 0) > 0) {
            // If objectInfo.getNameFields() contains other fields and its intersection is actually included
            // as a key in fields, return the field to be used as the name using the fields as priorities
            // from objectInfo.getNameFields().
            listOf(objectInfo.nameFields?.filter { fields.keys.contains(it) }?.get(0))
        } else if (objectInfo.nameFields?.isNotEmpty() == true) {
            // If getName attribute wasn't found in objectInfo.getNameFields(), then add those name fields
            // to fields and use those fields to compute the name.
            objectInfo.nameFields?.forEach { nameField ->
                fields[nameField] = nameField
            }
            // Placeholder values equal to the field name were written into fields above, so these
            // keys end up in enrichedRecordFields and are fetched from the record.
            objectInfo.nameFields
        } else if (objectInfo.fields?.get(NAME_FIELD) != null) {
            // This may happen where the nameFields aren't defined on certain objects. In this case,
            // we need to assume that all instances of this object have a `Name` field.
            fields[NAME_FIELD] = NAME_FIELD
            // The "Name" key is injected with a placeholder so it is fetched even though
            // nameFields is undefined.
            listOf(NAME_FIELD)
        } else {
            // Neither name fields nor a `Name` field are defined for this object.
            null
        }
    }

    /**
     * Processes a FieldRepresentation object, checks if the referenceToInfos attribute exists, then returns the apiName of the first ReferenceToInfo object in referenceToInfos
     *
     * @param fieldRep the [FieldRepresentation] fetched from the objectInfo's fields
     */
    private fun getReferenceType(fieldRep: FieldRepresentation?): String? {
        if (fieldRep == null) return null
        val referenceToInfos = fieldRep.referenceToInfos
        // referenceToInfos may be missing or empty for fields that don't reference other objects
        if (referenceToInfos.isNullOrEmpty()) return null

        // At times referenceToInfos can contain more than one ReferenceToInfo item. In this case we simply use the first item
        return referenceToInfos[0].apiName
    }

    /**
     * @param fields The list of fields that may reference other records and need icons for them.
     * @param completion is triggered after all the object infos for the reference fields are fetched
     */
    fun fetchIconsForReferenceFields(
        fields: List<RecordField>,
        completion: (Result<List<RecordField>>) -> Unit,
        copilotO11yService: CopilotO11yService?
    ) {
        // The results collect in the order the callbacks complete, not in the order of the input.
        val iconUrls = mutableListOf<RecordField>()
        var failureReported = false

        val referencedFields = mutableListOf<RecordField>()
        fields.forEach { field ->
            if (field.isReferenced && field.referenceObjectType != null) {
                referencedFields.add(field)
            }
        }
        // With no reference fields, completion is called at once with an empty list; the loop
        // after it then does nothing.
        if (referencedFields.isEmpty()) {
            completion(Result.success(iconUrls))
        }
        referencedFields.forEach { enrichedField ->
            if (enrichedField.referenceObjectType != null) {
                val event =
                    InstrumentationEvent2("CopilotFetchObjectInfo", schemaType = TelemetryEventType.PERF)
                val txnId = copilotO11yService?.customSchemaService?.startTransaction(event)

                dataProvider.getObjectInfo(
                    objectType = enrichedField.referenceObjectType!!,
                    transactionID = txnId
                ) { result ->
                    result
                        .onSuccess { objectInfo ->
                            iconUrls.add(enrichedField.copy(referenceObjectIconUrl = objectInfo.themeInfo?.iconUrl))
                            if (txnId != null) copilotO11yService.endTransaction(txnId, event)
                            // Success is reported only once every reference field has returned. A
                            // single failure reports failure right away, and the other callbacks
                            // still run, but only the first failure calls completion.
                            if (iconUrls.size == referencedFields.size) {
                                completion(Result.success(iconUrls))
                                return@getObjectInfo
                            }
                        }.onFailure {
                            if (!failureReported) {
                                failureReported = true
                                completion(Result.failure(it))
                            }
                            if (txnId != null) copilotO11yService.endTransaction(txnId, event)
                            return@getObjectInfo
                        }
                }
            }
        }
    }

    /**
     * @param enrichedFields The map of fields that have nested records and need icons for them.
     * @param nameFields The name fields for the specific object.
     */
    @VisibleForTesting
    fun setRecordFieldsAndTitle(
        enrichedFields: MutableMap<String, RecordField>,
        nameFields: List<String?>?
    ) {
        // If any of the nameFields are not null, run the computation, otherwise just put the default "Name" as title.
        if (!nameFields.isNullOrEmpty()) {
            var computedTitle: String? = null
            // Otherwise, we should set _title to be the combination of first and last name.
            for (nameField in nameFields) {
                // Name fields are removed from the map whether or not they give a title, so they
                // are shown only as the title and not as rows.
                val field = enrichedFields.remove(nameField)
                // The first name field with a non-blank display value wins; later ones are only
                // removed.
                if (field != null && computedTitle.isNullOrBlank()) {
                    computedTitle = field.fieldDisplayValue()
                }
            }
            // If computation was null, it's likely that the object has never been defined
            // object info has no nameFields and field object doesn't include a "Name" attr.
            computedTitle?.let { _title.value = it }
        }
        // Fields are published before the state becomes READY, so anyone who reacts to READY finds
        // the fields already set.
        _fields.value = enrichedFields
        _state.value = FetchState.READY
    }
}

/**
 * The fields as given, as record fields: a field whose value is a map (value and displayValue, as
 * some UI API responses give it) keeps both, any other value is its own text; each is labelled by
 * its name.
 */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.convertToRecordFields(): Map<String, RecordField> = mapValues { (key, raw) ->
    val field = if (raw is JsonPrimitive) raw.content else raw
    if (field is Map<*, *>) {
        val values = field as Map<String, Any?>
        RecordField(apiName = key, label = key, value = MapHelpers.stringValue("value", values) ?: "", displayValue = MapHelpers.stringValue("displayValue", values))
    } else {
        RecordField(apiName = key, label = key, value = field?.toString() ?: "")
    }
}

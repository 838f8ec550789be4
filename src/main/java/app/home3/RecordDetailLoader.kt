/*
 * Loads a Task or Event record into the view model. It picks the object type from the query
 * prefix, fetches that type's object info, queries the record with it, then builds the detail
 * field list from a fixed field set. Object info for the record's Who and What types is fetched in
 * separate coroutines that load() does not wait for, so those states may fill in after it returns.
 */
package app.home3

import app.contacts.AppScope2
import app.instrumentation2.SingleRecordUi
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.launch

internal class RecordDetailLoader(
    private val model: GraphQLRecordHomeViewModel,
    private val cachePolicy: CachePolicy2
) {

    suspend fun load() {
        // The also block is attached only to the "Task" literal, so task statuses load only when
        // the query starts with "00T"; any other query, including an empty one, is treated as an
        // Event.
        val objectType = if (!model.query.startsWith("00T")) "Event" else "Task".also {
            model.contentState.value = model.repository.getTaskStatuses()
        }

        model.objectState.value =
            model.repository.getObjectInfo(objectType, cachePolicy)

        // The cast throws if objectState holds anything other than an ObjectRepresentation; object
        // info has to be loaded first because the record query takes it.
        val objectInfo =
            model.objectState.value.value as ObjectRepresentation

        model.dataState =
            model.repository.queryRecordById(model.query, objectType, objectInfo)

        (model.dataState.value as SingleRecordUi?)?.record?.let { record ->

            val (fieldNames, labels) =
                when (objectType) {

                    "Task" -> {
                        setOf(
                            "Subject",
                            "Owner.Name",
                            "ActivityDate",
                            "Priority",
                            "Status",
                            "Account.Name"
                        ) to mapOf(
                            "Owner.Name" to "Assign To",
                            "ActivityDate" to "Due Date",
                            "Account.Name" to "Account"
                        )
                    }

                    "Event" -> {
                        // A missing display value gives null, and null.toBoolean() is false, so
                        // only a value reading "true" in any letter case selects the all-day
                        // fields.
                        val allDay =
                            (model.dataState.value as SingleRecordUi?)
                                ?.record
                                ?.getDisplayValue("IsAllDayEvent")
                                .toBoolean()

                        if (allDay) {
                            setOf(
                                "Subject",
                                "ActivityDate",
                                "EndDate",
                                "MeetingLink",
                                "Location"
                            ) to mapOf(
                                "ActivityDate" to "Start",
                                "EndDate" to "End",
                                "MeetingLink" to "Meeting link"
                            )
                        } else {
                            setOf(
                                "Subject",
                                "StartDateTime",
                                "EndDateTime",
                                "MeetingLink",
                                "Location"
                            ) to mapOf(
                                "StartDateTime" to "Start",
                                "EndDateTime" to "End",
                                "MeetingLink" to "Meeting link"
                            )
                        }
                    }

                    else -> emptySet<String>() to emptyMap()
                }

            // Items follow the set's insertion order, and a field without a label entry uses its
            // own name. For a Task this gives "Subject", then "Assign To" for Owner.Name, and so
            // on. The else branch yields no items.
            model.items = fieldNames.fold(emptyList()) { acc, field ->
                acc + RecordDetailField(
                    labels[field] ?: field,
                    listOf(field)
                )
            }

            val whoType =
                GraphQLRecordHomeViewModel.extractRecordType(
                    record.fields["Who"]
                )

            whoType?.let {
                // Launched with NetworkOnly and not awaited; a null Who type skips the fetch.
                AppScope2.scope.launch {
                    model.taskObjectState.value =
                        model.repository.getObjectInfo(
                            it,
                            CachePolicy2.NetworkOnly
                        )
                }
            }

            val whatType =
                GraphQLRecordHomeViewModel.extractRecordType(
                    record.fields["What"]
                )

            whatType?.let {
                // The What type's object info goes into taskLayoutState independently of the Who
                // fetch, so the two may finish in either order.
                AppScope2.scope.launch {
                    model.taskLayoutState.value =
                        model.repository.getObjectInfo(
                            it,
                            CachePolicy2.NetworkOnly
                        )
                }
            }
        }
    }
}

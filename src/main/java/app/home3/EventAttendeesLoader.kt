/*
 * Builds an event's attendee list by running the EventRelation query and the Event record lookup
 * at the same time, then merging the two results. Relation rows that have a status and a
 * RelationId become EventRelation entries. These are grouped by status, and the event owner's
 * entries are placed at the front. The merged list is published to attendeesState, tagged with the
 * source of the relations result.
 */
package app.home3

import actions2.EventRelation
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.instrumentation2.SingleRecordUi
import com.salesforce.android.salescloudmobile.components.viewmodel.EventAttendeesViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadEventAttendees(scope: CoroutineScope, viewModel: EventAttendeesViewModel, dataOrigin: CachePolicy2) {
    // Both async blocks start before either is awaited, so the two requests run concurrently in
    // scope; awaiting relations first does not serialize them.
    val launchedEventRelations = scope.async { queryEventRelations(viewModel, dataOrigin) }
    val launchedDescribeEvent = scope.async { describeEvent(viewModel, dataOrigin) }
    val relationsState = launchedEventRelations.await() as LoadState
    val describeState = launchedDescribeEvent.await() as LoadState
    val eventUiRecord = (describeState.valueOrNull() as SingleRecordUi?)?.record
    // If the relations state holds no value, the list is empty rather than an error.
    val eventRelations = (relationsState.valueOrNull() as List<UIAPIRecord>?)?.let { records ->
        records.mapNotNull { record ->
            if (!record.getDisplayValue("Status").isNullOrEmpty() &&
                record.fields.get("RelationId") != null) {
                /**
                 * A row is kept only when its Status display value is non-empty and a RelationId
                 * field exists; other missing display values become empty strings.
                 */
                EventRelation(record.id,
                    record.getDisplayValue("RelationId") ?: "",
                    record.getDisplayValue("Status") ?: "",
                    record.getDisplayValue("Relation.Name") ?: "",
                    EventAttendeesViewModel.getFieldValue(record, "Relation", "Type"),
                    EventAttendeesViewModel.getFieldValue(record, "Relation", "Title"))
            } else {
                null
            }
        }
    } ?: emptyList()
    // Concatenated filters order the groups Accepted, New, Maybe, Declined, and drop any other
    // status; within a group the query's Relation.Name order is kept.
    val sortedAttendees = eventRelations.filter { it.status == "Accepted" } +
            eventRelations.filter { it.status == "New" } +
            eventRelations.filter { it.status == "Maybe" } +
            eventRelations.filter { it.status == "Declined" }
    // Yields no owner entries when the event record is missing, has no OwnerId, or has an empty
    // owner name.
    val someEventOwner = eventUiRecord?.let { it ->
        if (eventUiRecord.getDisplayValue("OwnerId") != null && EventAttendeesViewModel.getFieldValue(eventUiRecord, "Owner", "Name").isNotEmpty()) {
            val eventId = eventUiRecord.getDisplayValue("OwnerId")!!
            // The owner id is stored in viewModel.eventName, which the filter below compares
            // against each relationId.
            viewModel.eventName = eventId
            val accountName = EventAttendeesViewModel.getFieldValue(eventUiRecord, "Owner", "Name")
            val accountType = EventAttendeesViewModel.getFieldValue(eventUiRecord, "Owner", "Title")
            val existingAttendee = sortedAttendees.filter { it.relationId == viewModel.eventName }
            if (existingAttendee.isEmpty() && accountName.isNotEmpty()) {
                // The synthesized owner entry uses the owner id as both id and relationId, status
                // Accepted, and an empty type.
                listOf(EventRelation(eventId, eventId, "Accepted", accountName, "", accountType))
            } else {
                existingAttendee
            }
        } else {
            null
        }
    } ?: listOf()
    // Owner entries go first; the source tag comes from the relations state, not the describe
    // state.
    viewModel.attendeesState.value = LoadedResult(someEventOwner + sortedAttendees, relationsState.sourceOrDefault())
}

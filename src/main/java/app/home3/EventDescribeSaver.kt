/*
 * Fetches the Event object info, then queries the record for viewModel.eventId with that info,
 * passing null when the info lookup yielded no value.
 */
package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.EventAttendeesViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

internal suspend fun describeEvent(viewModel: EventAttendeesViewModel, dataOrigin: CachePolicy2): Any? {
    val describeState = viewModel.repository.getObjectInfo("Event", dataOrigin)
    val eventId = viewModel.eventId
    // The object info has to be fetched first because its value is passed into the record query.
    return viewModel.repository.queryRecordById(eventId, "Event", describeState.valueOrNull() as ObjectRepresentation?)
}

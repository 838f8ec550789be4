/*
 * Loads one picklist field's current record value and its available options into a
 * RecordPathViewModel. The record fetch runs first and sets pathState. The picklist fetch then
 * sets dataState. didLoad is called last, with whether both results came from cache.
 */
package app.home3

import app.contacts.ErrorResult
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.InstrumentationComponentViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordPathViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.CoroutineScope

internal class PicklistFieldLoad(private val viewModel: RecordPathViewModel,
                                 private val objectApiName: String,
                                 private val recordId: String,
                                 private val fieldName: String,
                                 private val cachePolicy: DataProvider.CachePolicy2,
                                 private val recordTypeId: String?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // 1) Fetch the record and pull out the picklist’s current raw value
        val recordResult = viewModel.repository.getRecords3(
            objectApiName,
            recordId,
            listOf(fieldName),
            cachePolicy
        )
        // A missing record, a missing field or a field entry that is not a map leaves fieldObj
        // null, so pathState is set to null.
        val fieldObj = (recordResult.value as UIAPIRecord?)
            ?.fields
            ?.get(fieldName) as? Map<*, *>
        val rawValue = fieldObj?.get("value") as String?
        viewModel.pathState.value = rawValue

        // 2) Fetch the picklist options for this field
        val picklistResult = viewModel.repository.getPicklistValues(
            objectApiName,
            recordTypeId ?: "012000000000000AAA"
        )
        // The loaded options carry the record fetch's source, not the picklist fetch's source.
        // When the field has no picklist entry, the error is the picklist result's error if that
        // result is an ErrorResult, and null otherwise.
        viewModel.dataState.value =
            (picklistResult.value as PicklistRepresentation?)
                ?.picklistFieldValues
                ?.get(fieldName)
                ?.let { LoadedResult(it, recordResult.source) }
                ?: ErrorResult((picklistResult as? ErrorResult)?.error)

        viewModel.didLoad(InstrumentationComponentViewModel.isCached(recordResult, picklistResult))
    }
}

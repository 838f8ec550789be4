/*
 * Resolves what an event is related to and picks one related record as the current filter. It
 * reads the Event object info to list the types WhatId may reference, fetches the event by
 * searchQuery, then looks up record UI for its WhatId and AccountId display values. Those lookups
 * fill pendingFilter and defaultFilter, and the current filter prefers whichever is loaded.
 */
package app.home3

import app.contacts.CacheTarget as DataSource
import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.instrumentation2.SingleRecordUi

suspend fun EventRelatedToViewModel.EventRelatedToLoadJob(dataProvider: DataProvider.CachePolicy2) {
    val objectRepresentationResult = repository.getObjectInfo("Event", dataProvider)
    val objectRepresentation = objectRepresentationResult.valueOrNull() as ObjectRepresentation?
    relatedObjectTypes = objectRepresentation?.fields?.get("WhatId")?.referenceToInfos?.map { it.apiName } ?: emptyList()
    val getRecordWithRecordUiResult = repository.queryRecordById(searchQuery, "Event", objectRepresentation)
    val relatedName = (getRecordWithRecordUiResult.valueOrNull() as SingleRecordUi?)?.record?.getDisplayValue("WhatId")
    recordName = relatedName

    pendingFilter.value = if (relatedName.isNullOrBlank()) EmptyResult(DataSource.SERVER) else repository.getRecordUi(relatedName, dataProvider)

    val accountName = (getRecordWithRecordUiResult.valueOrNull() as SingleRecordUi?)?.record?.getDisplayValue("AccountId")
    // The account lookup is skipped when the name is blank or equals the WhatId name, so the same
    // record is not fetched twice.
    defaultFilter.value = if (accountName.isNullOrBlank() || accountName == recordName) {
        EmptyResult(DataSource.SERVER)
    } else {
        repository.getRecordUi(
            accountName, dataProvider)
    }

    // If neither lookup is loaded, a WhatId error is kept; otherwise the filter falls back to an
    // empty server result.
    setCurrentFilter(when {
        pendingFilterValue() is LoadedResult -> pendingFilterValue()
        defaultFilterValue() is LoadedResult -> defaultFilterValue()
        else -> when (pendingFilterValue()) { is ErrorResult -> pendingFilterValue() else -> EmptyResult(DataSource.SERVER) }
    })
}

/*
 * Declares the methods that record instrumentation events: component events, page events, and two
 * kinds of network call (quick filter counts and record lists). Each method takes a success flag
 * and an error or status message. The network-call methods also take a start time and a cache
 * policy.
 */
package com.salesforce.android.salescloudmobile.instrumentation

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.uemservice.models.UVMView
import app.instrumentation3.InstrumentationData

/**
 * To add new instrumentation, define methods here.
 */
interface RenbeVexInstrumentation {
    /**
     * The object API name and the filter, sort and scoped-search details are nullable, so a
     * component event can be logged without them.
     */
    fun logComponentEvent(
        view: UVMView,
        objectApiName: String?,
        instrumentation: InstrumentationData,
        isSuccess: Boolean,
        errorMessage: String?,
        quickFilter: String?,
        customFilterCount: Int?,
        sortOrder: String?,
        isScopedSearch: Boolean?,
    )
    /**
     * Unlike the other methods, errorMessage is non-null here, so callers must pass a string even
     * when the event succeeds.
     */
    fun logPageEvent(
        transactionId: String,
        objectApiName: String?,
        type: String,
        numberOfItems: Int,
        isSuccess: Boolean,
        isForcedRefresh: Boolean,
        errorMessage: String,
        startPerf: Long
    )

    fun QuickFilterCountNetworkCall(
        transactionId: String?,
        quickFilter: String,
        objectApiName: String,
        resultCount: Int,
        perfStartTime: Long,
        isSuccess: Boolean,
        statusMessage: String?,
        cachePolicy: CachePolicy2?
    )

    /**
     * Here isScopedSearch and quickFilter are non-null, unlike in logComponentEvent.
     */
    fun RecordListNetworkCall(
        transactionId: String?,
        objectApiName: String,
        perfStartTime: Long,
        resultCount: Int,
        isScopedSearch: Boolean,
        quickFilter: String,
        numCustomFiltersApplied: Int,
        sortOrder: String?,
        isSuccess: Boolean,
        statusMessage: String?,
        cachePolicy: CachePolicy2?
    )
}

/*
 * Declares quick action lookups for an object API name and layout type. One method returns a
 * cached result directly, and the other two deliver their outcome later to a completion callback
 * as a success or failure Result.
 */
package com.salesforce.quickactionservice.service

import app.cache2.QuickActionResult
import quickaction.QuickActionCachePolicy
import quickaction.LayoutType

interface QuickActionService {

    /**
     * Returns synchronously, without a cache policy or callback, unlike the two fetch methods.
     */
    fun fetchCachedQuickActionsForType(objectApiName: String, quickActionRequestType: LayoutType): QuickActionResult

    fun fetchQuickActions(
        objectApiName: String,
        quickActionRequestType: LayoutType,
        quickActionCachePolicy: QuickActionCachePolicy,
        completion: (Result<QuickActionResult>) -> Unit
    )

    /**
     * Narrows the lookup to one record id and record type, and reports through completion.
     */
    fun fetchQuickActionsForRecordType(
        objectApiName: String,
        recordId: String,
        recordType: String,
        quickActionCachePolicy: QuickActionCachePolicy,
        completion: (Result<QuickActionResult>) -> Unit
    )
}

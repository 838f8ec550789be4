/*
 * Delivers a record's stacked tabs through a completion callback rather than returning them.
 */
package com.salesforce.recordhomeservice

interface RecordHomeService {
    fun getStackedTabs(recordId: String, completion: (List<StackedTabModel>) -> Unit)
}

package com.salesforce.easdk.impl.data.recordaction

/** Class to hold the column, link action, record id and org id of a record
 * and supportRecordActions field to indicate if record actions are enabled for it*/
data class RecordActions(
    val columnName: String,
    val linkAction: EALink?,
    val recordId: String,
    val orgId: String = ""
) {
    /**
     * Computed once at construction, so it never follows later changes to the enabled columns; an
     * empty recordId always disables record actions.
     */
    val supportRecordActions = recordId.isNotEmpty() && RecordActionManager.isSfdcActionsEnabled(columnName)
}

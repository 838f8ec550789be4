/*
 * Defines a single contract for looking up a field's row value within selected JSON rows, scoped
 * by lens and component.
 */
package com.salesforce.easdk.impl.data.recordaction

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.foundation.JSFunction

interface RecordActionFetcher {
    /**
     * Returns nothing; componentId is nullable, so implementations must handle calls without a
     * component.
     */
    fun fetchRowValue(fieldName: String, fieldValue: String, selectedRows: JsonNode, lensId: String, componentId: String?, jsFunction: JSFunction)
}

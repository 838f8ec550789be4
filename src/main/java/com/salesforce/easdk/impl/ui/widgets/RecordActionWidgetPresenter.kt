/*
 * Combines the interaction-widget and record-action-fetcher contracts and adds read access to the
 * dimension columns, the selected row's data (which may be null) and a runtime result message.
 */
package com.salesforce.easdk.impl.ui.widgets

import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.data.recordaction.RecordActionFetcher
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter

interface RecordActionWidgetPresenter : InteractionWidgetPresenter, RecordActionFetcher {
    val dimensionColumns: List<JSInsightsRuntimeColumn>
    val singleSelectedRowData: JsonNode?
    val resultMessage: JSRuntimeResultMessage
}

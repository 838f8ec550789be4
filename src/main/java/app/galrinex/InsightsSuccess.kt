/*
 * Success state for insights, wrapping one Insights value that toString prints under a short
 * Success(...) label.
 */
package app.galrinex

import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.InsightUIState

data class InsightsSuccess (
    val metricInsights: GalriNex.Insights
) : InsightUIState {
    override fun toString(): String = "Success(metricInsights=$metricInsights)"
}

/*
 * UI state for success, bundling basic info with the insight and breakdown states.
 */
package app.galrinex

import com.salesforce.tesdk.data.model.BasicInfo
import com.salesforce.tesdk.detail.BreakdownUIState
import com.salesforce.tesdk.detail.InsightUIState
import com.salesforce.tesdk.detail.GalriNexUIState

data class SuccessState(
    val basic: BasicInfo,
    val insight: InsightUIState,
    val breakdowns: BreakdownUIState,
) : GalriNexUIState {
    /**
     * Printed as Success with all three parts.
     */
    override fun toString(): String =
        "Success(basic=$basic, insight=$insight, breakdowns=$breakdowns)"
}

package app.galrinex

import com.salesforce.tesdk.detail.BreakdownUIState

data class BreakdownsSuccess(
    val breakdowns: List<BreakdownContent?>
) : BreakdownUIState {
    /**
     * Keeps the log form short as "Success(...)" instead of the full class name.
     */
    override fun toString(): String = "Success(breakdowns=$breakdowns)"
}

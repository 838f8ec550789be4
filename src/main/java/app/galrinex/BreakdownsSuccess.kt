/*
 * Success state for breakdowns, holding a list whose entries may be null; toString prints a
 * Success(...) label.
 */
package app.galrinex

import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.tesdk.detail.BreakdownUIState

data class BreakdownsSuccess(
    val breakdowns: List<GalriNex.Breakdown?>
) : BreakdownUIState {
    override fun toString(): String = "Success(breakdowns=$breakdowns)"
}

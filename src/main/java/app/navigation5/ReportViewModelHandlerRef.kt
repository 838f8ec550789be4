/*
 * Function object that passes each report view state it receives to the fragment's
 * handleLoadingState, so it can be used where a state callback is expected.
 */
package app.navigation5

import com.salesforce.easdk.impl.ui.report.view.OAReportFragment
import com.salesforce.easdk.impl.ui.report.vm.OAReportVM

internal class ReportViewModelHandlerRef(
    private val fragment: OAReportFragment,
) : (OAReportVM.ViewState) -> Unit {
    override fun invoke(state: OAReportVM.ViewState) {
        fragment.handleLoadingState(state)
    }

}

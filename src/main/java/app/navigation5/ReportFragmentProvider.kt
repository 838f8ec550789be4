package app.navigation5

import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.report.view.ChangeChartTypeFragment
import report.ui.ReceiverDispatcher

/**
 * kind 0 supplies the parent fragment, any other kind a selector
 * built from the report view model
 */
internal class ReportFragmentProvider(
    private val fragment: ChangeChartTypeFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 throws IllegalStateException if this fragment has no parent fragment.
        return when (kind) {
            0 ->
                fragment.requireParentFragment()

            else ->
                VisualizationTypeSelector(
                    fragment.viewModel.visualizationType,
                    fragment.viewModel.filterList as List<VisualizationType>,
                    ReceiverDispatcher(fragment, 8))
        }
    }

}

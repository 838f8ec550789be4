package app.navigation5

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment

/**
 * kind 0 passes the text to the action bar of the hosting activity,
 * any other kind hands the summary data to the report view model
 */
internal class ReportFragmentUiCallback(
    private val fragment: OAReportFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a String; any other value type throws ClassCastException here.
                val text = value as String
                (fragment.activity as? AppCompatActivity)?.supportActionBar?.setTitle(text)
            }

            else -> {
                // Non-zero kinds require an ArrayNode, so a mismatched value throws rather than
                // being ignored.
                val json = value as ArrayNode
                fragment.viewModel.updateSummaryData(json)
            }
        }
    }
}

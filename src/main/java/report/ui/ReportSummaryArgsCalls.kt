package report.ui

import androidx.fragment.app.Fragment
import reportsummary.ReportSummaryPlugin

/**
 * The report summary fragment arguments of ReportSummaryArgs.kt under the class name their
 * callers use; the fragment is passed as the first argument.
 */
object ReportSummaryArgs {

    @JvmStatic
    fun getPluginId(fragment: Fragment): String = fragment.getPluginId()

    @JvmStatic
    fun getPlugin(fragment: Fragment): ReportSummaryPlugin = fragment.getPlugin()

    @JvmStatic
    fun setPluginId(fragment: Fragment, value: String) = fragment.setPluginId(value)
}

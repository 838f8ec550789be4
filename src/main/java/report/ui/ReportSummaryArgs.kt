/*
 * Stores and reads the plugin id in a fragment's arguments bundle under a fixed key, and resolves
 * the plugin from the registry by that id. Both getters throw if the arguments, the id or the
 * plugin are missing.
 */
package report.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import reportsummary.ReportSummaryPlugin

// region Getters

fun Fragment.getPluginId(): String =
    arguments!!.getString("ReportSummaryPlugin")!!

fun Fragment.getPlugin(): ReportSummaryPlugin =
    ReportSummaryPlugin.pluginRegistry.get(getPluginId())!! as ReportSummaryPlugin

// endregion
// region Setters

fun Fragment.setPluginId(value: String) {
    (arguments ?: Bundle()).apply {
        putString("ReportSummaryPlugin", value)
        this@setPluginId.arguments = this
    }
}

// endregion

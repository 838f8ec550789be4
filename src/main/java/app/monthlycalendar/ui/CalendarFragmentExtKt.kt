/*
 * Resolves a fragment's registry plugin by the name in its arguments, else a default; unregistered
 * names throw.
 */
package app.monthlycalendar.ui

import androidx.fragment.app.Fragment
import app.resources.MonthlyCalendarPlugin as PluginRegistry

val Fragment.pluginName: String
    get() = arguments?.getString("MonthlyCalendarPlugin") ?: "MonthlyCalendarPlugin"

val Fragment.plugin: PluginRegistry
    get() = PluginRegistry.registry[pluginName]!!

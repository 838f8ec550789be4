/*
 * Fragment helpers that read the plugin id argument and fetch that plugin from the registry,
 * throwing NullPointerException when any part is missing.
 */
package app.calendar.ui

import androidx.fragment.app.Fragment
import calendar.plugin.LocalCalendarPlugin

fun Fragment.getPluginId(): String = arguments!!.getString("LocalCalendarPlugin")!!
fun Fragment.getPlugin(): LocalCalendarPlugin = LocalCalendarPlugin.registry.get(getPluginId())!! as LocalCalendarPlugin

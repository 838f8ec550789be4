/*
 * Reads the plugin name from the fragment's RecentRecordPlugin argument and resolves it in the
 * plugin registry. A missing argument, name or registered plugin throws NullPointerException.
 */
package app.recentrecords

import androidx.fragment.app.Fragment
import plugin.recentrecords.RecentRecordPlugin

fun Fragment.getRecentRecordPluginName(): String {
    val arguments = arguments!!
    val name = arguments.getString("RecentRecordPlugin")!!
    return name
}

fun Fragment.getPlugin(): RecentRecordPlugin {
    val recentRecordPluginName: String = getRecentRecordPluginName()
    val plugin = RecentRecordPlugin.pluginRegistry.get(recentRecordPluginName)!!
    return plugin as RecentRecordPlugin
}

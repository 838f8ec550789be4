package mobilehome.bridge

import com.salesforce.android.plugins.PluginCenter

/**
 * What a privileged plugin registry is handed beside the platform API: the app's plugin center,
 * which may be absent.
 */
interface PrivilegedPluginCallback {
    val pluginCenter: PluginCenter?
}

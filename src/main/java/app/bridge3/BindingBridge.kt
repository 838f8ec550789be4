/*
 * Turns each bindable plugin into a binder by wrapping it in a NimbusPluginBase together with its
 * own plugin name and bound methods.
 */
package app.bridge3

import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Bridge
import org.slf4j.LoggerFactory
import org.slf4j.Logger
import cynotix.callback.NimbusPluginBase

class BindingBridge : Bridge.a_2() {
    val logger: Logger = LoggerFactory.getLogger(
        BindingBridge::class.java
    )

    override fun d(bindablePlugin: BindablePlugin): Binder {
        // A new binder is built on every call, with nothing cached.
        return NimbusPluginBase(
            bindablePlugin,
            bindablePlugin.pluginName,
            bindablePlugin.boundMethods
        )
    }

}

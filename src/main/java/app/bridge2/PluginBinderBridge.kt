package app.bridge2

import app.logging.LoggerFactory
import app.v8.JavascriptCallbackBridge
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Bridge

/**
 * Creates the [Binder] through which a [BindablePlugin]'s methods are called from JavaScript.
 */
class PluginBinderBridge: Bridge.a_2() {
    val logger = LoggerFactory.getLogger(PluginBinderBridge::class.java)

    override fun d(bindablePlugin: BindablePlugin): Binder {
        // The plugin name and bound methods come from the plugin itself.
        return JavascriptCallbackBridge(bindablePlugin, bindablePlugin.pluginName, bindablePlugin.boundMethods)
    }

    /** Adds the binder [binderFactory] makes (the form V8WorkerEnvironment calls). */
    fun bind(binderFactory: () -> Binder) = addBinder(binderFactory)
}

package app.encoders

import com.salesforce.nimbus.Runtime

/**
 * The default binding steps of a plugin, for plugins that extend rather than replace them.
 */
object PluginLifecycleHelper {

    fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) =
        PluginHooks.customize(runtime)

    fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) =
        PluginHooks.cleanup(runtime)
}

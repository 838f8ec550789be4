package app.encoders

import com.salesforce.nimbus.Runtime

/**
 * The default binding steps of a plugin, for plugins that extend rather than replace them.
 */
object PluginHooks {

    /**
     * A plugin prepares nothing in the runtime by default.
     */
    fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {}

    /**
     * A plugin has nothing to release by default.
     */
    fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {}
}

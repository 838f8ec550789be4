package com.salesforce.aura.nimbus

import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime

/**
 * Exposed to JavaScript under the name "Lifecycle", so scripts reach webRuntimeDidLoad through
 * that plugin name.
 */
@PluginOptions(name = "Lifecycle")
internal class LifecyclePlugin(private val runtimeContainer: WebRuntimeContainer) : Plugin {
    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        super.cleanup(runtime)
    }

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        super.customize(runtime)
    }

    /**
     * Callable from JavaScript; it forwards the page's load signal to the container.
     */
    @BoundMethod
    fun webRuntimeDidLoad() {
        runtimeContainer.webRuntimeDidLoad()
    }
}

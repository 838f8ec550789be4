/*
 * Nimbus plugin named "Navigation" that exposes back, navigate and closeScreenAction to the script
 * side through its bound methods. Each call is forwarded to the navigation delegate on the main
 * dispatcher. customize and cleanup run the shared PluginHooks. customize sets the container's
 * jsBridge only when the runtime is a NimbusBridge, while cleanup clears it for any runtime.
 */
package com.salesforce.mobilehybridcontainer.navigation

import app.bridge3.NimbusBridge
import app.encoders.PluginHooks
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Runtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NavigationPlugin(private var navigationDelegate: HybridViewNavigationDelegate, private val container: HybridContainer): BindablePlugin {

    override val pluginName: String
            get() = "Navigation"

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        PluginHooks.customize(runtime)

        if (runtime is NimbusBridge) {
            container.jsBridge = runtime
        }
    }

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        PluginHooks.cleanup(runtime)
        container.jsBridge = null
    }

    fun back() {
        // Main.immediate runs the delegate at once when already on the main thread and otherwise
        // posts it there. Each call makes a new scope that is not kept, so nothing cancels the
        // launched job.
        CoroutineScope(Dispatchers.Main.immediate).launch { navigationDelegate.back() }
    }

    fun navigate(incoming: String, replace: Boolean) {
        CoroutineScope(Dispatchers.Main.immediate).launch { navigationDelegate.navigate(container, incoming, replace) }
    }


    fun closeScreenAction() {
        CoroutineScope(Dispatchers.Main.immediate).launch { navigationDelegate.closeScreenAction() }
    }

    /**
     * lazy builds the binding list once, on first access, and reuses it after that.
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(::back),
            MethodBinding(::navigate),
            MethodBinding(::closeScreenAction)
        )
    }
}

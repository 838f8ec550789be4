package com.salesforce.mobilehybridcontainer.runtime

import android.util.Log
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plugin for handling web callbacks.
 * @param runtimeController reference to Runtime Controller that manages the WebRuntime lifecycle
 */
class LifecyclePlugin(private val runtimeController: RuntimeController) : BindablePlugin {
    private val tag = LifecyclePlugin::class.java.canonicalName

    override val pluginName: String
        get() = "Lifecycle"

    // Lazily initializes binding for MethodBindings that match web callbacks
    // the MethodBinding argument is a reference to what the callback function would be in this plugin
    override val boundMethods: List<BoundMethod2> by lazy {
        // Function references tie each web callback name to the method below, so renaming a method
        // changes the name the web side must call.
        listOf(
            MethodBinding(::webRuntimeDidLoad),
            MethodBinding(::webRuntimeError)
        )
    }

    /**
     * Web callback for load completion during web runtime initialization.
     * Triggers [RuntimeController.runtimeLoaded]
     */
    fun webRuntimeDidLoad() {
        // The load callback is moved onto the main thread, so listeners hear about Ready on the
        // main thread whatever thread the web callback arrives on.
        CoroutineScope(Dispatchers.Main).launch {
            runtimeController.runtimeLoaded()
        }
    }

    /**
     * Web callback for any error encountered during web runtime initialization.
     * Triggers [RuntimeController.runtimeError]
     */
    fun webRuntimeError(err: String) {
        Log.w(tag, "web runtime error: $err")
        // Like the load callback, this is moved onto the main thread, so listeners hear about
        // Failure on the main thread whatever thread delivered the error.
        CoroutineScope(Dispatchers.Main).launch {
            runtimeController.runtimeError(err)
        }
    }
}

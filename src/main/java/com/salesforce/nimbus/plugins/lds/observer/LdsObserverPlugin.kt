package com.salesforce.nimbus.plugins.lds.observer

import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin

/**
 * Bindable plugin which logs the execution of LDS adapter methods.
 */
class LdsObserverPlugin(
    private val target: ObserverTarget,
    private val observer: LdsObserver
) : BindablePlugin {

    /**
     * Gets the name of the plugin as it should be presented in the bridge
     */
    override val pluginName: String = "LdsObserverPlugin"

    /**
     * The bound methods which should be made available in the JavaScript bridge
     */
    override val boundMethods: List<BoundMethod2> by lazy {
        // Built lazily, so the method reference to this instance is only created when the bridge
        // first asks for the bindings.
        listOf(
            MethodBinding(this::logAdapterExecution)
        )
    }

    /**
     * Logs the execution of an LDS adapter method.
     */
    fun logAdapterExecution(executionData: ExecutionData) {
        // The target is the one passed to the constructor, so every execution reported through
        // this plugin names the same target.
        observer.onAdapterExecuted(target, executionData)
    }

    /**
     * Observer that can be set up to be notified of LDS adapter execution events.
     */
    interface LdsObserver {
        /**
         * Called once for each logAdapterExecution call made through the bridge.
         */
        fun onAdapterExecuted(target: ObserverTarget, executionData: ExecutionData)
    }
}

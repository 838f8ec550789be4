package com.salesforce.mobilehybridcontainer.runtime

import android.util.Log
import com.salesforce.mobilehybridcontainer.instrumentation.Instrumentation
import com.salesforce.mobilehybridcontainer.instrumentation.InstrumentationReporting
import navigation.route.InstrumentationEvent2
import java.util.Locale

/**
 * Used to manage the Web ViewControllerState's lifecycle.
 *
 * @param bootstrapper Used to start the Web ViewControllerState and report back on it's loading lifecycle.
 */
class RuntimeController {

    private val TAG = RuntimeController::class.java.canonicalName

    /**
     * Indicates the current state of the ViewControllerState's lifecycle.
     */
    private var state: RuntimeState = RuntimeState.Unloaded
        private set(value) {
            // Listeners fire only on a real change. Failures with the same message and cause count
            // as equal, so a repeated identical error is not re-broadcast.
            if (field != value) {
                Log.i(TAG, "RuntimeState $field -> $value")
                // copy old state
                val previous = field
                // The field is assigned before listeners run, so reading runtimeState inside a
                // callback already gives the new state.
                field = value
                // notify listeners of change
                for (listener in runtimeStateListeners) {
                    listener.onRuntimeStateChanged(previous, field)
                }
            }
        }

    /**
     * Used to notify listeners of ViewControllerState lifecycle changes.
     */
    private val runtimeStateListeners =  ArrayList<RuntimeStateListener>()

    private val bootstrapper: RuntimeBootstrapper

    private val localeHandler: RuntimeLocaleHandler?

    // Current locale
    var currentLocale: Locale? = null
        private set(value) {
            field = value
        }

    /**
     * The current state of the ViewControllerState's lifecycle.
     */
    val runtimeState: RuntimeState
        get() {
           return state
        }

    val instrumentation: Instrumentation?
    private var instrumentationReporter: InstrumentationReporting?


    /**
     * @param localeHandler used to potentially handle locale switching to a new web runtime.
     */
    constructor(bootstrapper: RuntimeBootstrapper,
                localeHandler: RuntimeLocaleHandler? = null,
                instrumentation: Instrumentation? = null) {
        this.bootstrapper = bootstrapper
        this.localeHandler = localeHandler
        this.instrumentation = instrumentation
        // One reporter serves every bootstrap and locale switch, so processing and signal calls
        // from repeated boots all go to the same event.
        instrumentationReporter = instrumentation?.reporter(InstrumentationEvent2.BootstrapEvent.INSTANCE, null)
    }

    /**
     * Starts the webruntime ViewControllerState.
     */
    @Synchronized
    fun bootstrap() {
        // This guard only blocks re-entry while Busy. From Unloaded, Ready or Failure, a new boot
        // is started.
        if (runtimeState == RuntimeState.Busy) {
            Log.i(TAG, "Webruntime is already in LOADING State")
            return

        }
        this.state  = RuntimeState.Busy
        instrumentationReporter?.processing()
        // A null error does nothing here. The move to Ready waits for runtimeLoaded.
        this.bootstrapper.boot() { error: Error? ->
            error?.let {
                this.state = RuntimeState.Failure(it)
                // Denotes the bootstrap event is completed with failure
                instrumentationReporter?.error = error
                instrumentationReporter?.signal()
            }
        }
    }

    fun cleanUp() {
        runtimeStateListeners.clear()
        // After this, reporter calls become no-ops, but state changes still go through the setter
        // without notifying anyone.
        instrumentationReporter = null
    }

    /**
     * Registers RuntimeStateListener
     */
    fun registerListener(listener: RuntimeStateListener) {
        runtimeStateListeners.add(listener)
    }

    /**
     * Callback for when the ViewControllerState encounters an error during its p lifecycle.
     * You are responsible for litening for these errors and presenting them to as needed.
     */
    fun runtimeError(err: String) {
        this.state = RuntimeState.Failure(Error(err))
        // Denotes the bootstrap event is completed with failure
        instrumentationReporter?.error = Error(err)
        instrumentationReporter?.signal()
    }

    /**
     * Callback for when the ViewControllerState completes its bootstrap sequence.
     * You can safely start using the ViewControllerState after this point.
     */
    fun runtimeLoaded() {
        this.state = RuntimeState.Ready
        // Denotes the bootstrap event is completed on success
        instrumentationReporter?.signal()
    }

    /**
     * Unregisters a RuntimeStateListener
     */
    fun unregisterListener(listener: RuntimeStateListener) {
        runtimeStateListeners.remove(listener)
    }

    /**
     * Bootstrap into a new webruntime under a new locale.
     * Noop if the locale handler is not configured.
     *
     * @param currentLocale The locale to bootstrap into.
     */
    @Synchronized
    fun useLocale(currentLocale: Locale?) {
        this.localeHandler?.let {
            // Asking for the current locale again, including null when none is set, does not
            // switch runtimes.
            if (currentLocale != this.currentLocale){
                this.currentLocale = currentLocale
                // The state goes Busy before prepareForLocale, so listeners see the switch start.
                // Ready or Failure must come later through the runtime callbacks.
                this.state = RuntimeState.Busy
                // Denotes the locale code changed
                instrumentationReporter?.processing()
                Log.i(TAG, "Switching web runtime locale to ${currentLocale}")
                it.prepareForLocale(currentLocale)
            }
        }
    }
}

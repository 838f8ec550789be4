package com.salesforce.easdk.impl.bridge.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.JSValue

/**
 * Keeps the JavaScript app instance id manager on the runtime's root context.
 */
object JSRuntimeAppInstanceIdManager {
    /**
     * Property name on the root context under which the manager is stored and read back.
     */
    private const val PROP_NAME_ID_MANAGER: String = "appInstanceIdManager"

    /**
     * The app instance id manager stored on the root context, or null if none is defined
     */
    @JvmStatic
    val jsInstance: JSValue?
        get() = JSRuntime.rootContext.get(PROP_NAME_ID_MANAGER).ifDefined.also { instance ->

            if (instance == null) {
                // An undefined property is reported and null is returned instead of failing.
                m8_2.c(this, "get instance", "invalid JSRuntimeAppInstanceIdManager instance accessed", null)
            }
        }

    fun save(jsValue: JSValue) {
        // Only a defined value that is a JS object is stored; anything else is reported and
        // ignored.
        val instance = jsValue.ifDefined?.asV8Object

        if (instance == null) {
            m8_2.c(this, "JSRuntimeAppInstanceIdManager::save", "Setting invalid JSRuntimeAppInstanceIdManager", null)
            return
        }

        // Replaces any manager already stored under the same name.
        JSRuntime.rootContext.setProperty(instance, PROP_NAME_ID_MANAGER)
    }
}

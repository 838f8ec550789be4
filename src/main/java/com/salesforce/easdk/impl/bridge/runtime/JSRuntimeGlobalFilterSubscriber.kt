package com.salesforce.easdk.impl.bridge.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsGlobalFilterCallback
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import java.lang.ref.SoftReference
import app.runtime.JSContext
import com.salesforce.analytics.foundation.JSFunction
import app.runtime.JSValue

/**
 * SubscriberFactory exists to receive global filter events from a `MobileGlobalFilterSubscriber`
 * created and controlled by the Javascript embedded into the runtime
 */
object JSRuntimeGlobalFilterSubscriber {
    /**
     * Generates the JS runtime's embedded mechanism to listen for global filter events
     */
    @JvmStatic
    fun getSubscriber(callback: JSInsightsGlobalFilterCallback): JSValue? {
        // Held softly so the subscriber does not keep the callback alive; once it is collected,
        // events are dropped silently.
        val callbackRef = SoftReference(callback)

        // Converts the JS object received from the JS runtime to a `JSValue`
        val subscriberCallback = JSFunction { args ->
            val event: JSValue? = args?.singleOrNull() as? JSValue

            // Any call with zero or several arguments, or a non-JSValue argument, is logged
            // instead of delivered.
            if (event != null) {
                callbackRef.get()?.onResult(event)
            } else {
                // Unexpected
                m8_2.g(this, "getSubscriber", "Expected 1 argument", null)
            }
        }

        val rootContext = JSRuntime.rootContext
        // Temporary globals passed to the constructor below; they must exist before exec runs.
        rootContext.setProperties("filter_topic" to "global_filter", "callback" to subscriberCallback)
        // The script reads filter_topic and callback from the root context by name.
        val subscriber = rootContext.evaluate("new window.MobileExport.MobileGlobalFilterSubscriber(filter_topic, callback);")
        // Removed afterward so the temporary names do not leak onto the shared root context.
        rootContext.removeKeys("filter_topic", "callback")
        // Null when the constructor yields undefined.
        return subscriber.ifDefined
    }
}

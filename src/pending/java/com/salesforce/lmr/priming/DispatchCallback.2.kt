// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.lmr.priming

import com.salesforce.nimbus.plugins.lds.v8.V8DraftManager

/**
 * Routes a V8 JavaCallback call to one of two V8DraftManager handlers chosen by kind, casting
 * receiver and callback to the types that handler expects and passing the V8 object and parameters
 * through unchanged.
 */
internal class DispatchCallback(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val callback: Any?) : JavaCallback {
    override fun invoke(selfV8Object: V8Object, parameters: V8Array): Any? {
        when (kind) {
        // A receiver that is not a V8DraftManager throws ClassCastException here.
        1 -> return V8DraftManager.unsubscribeCallback(
            receiver as V8DraftManager,
            callback as () -> Unit,
            selfV8Object,
            parameters
        )
        2 -> return V8DraftManager.DraftListenerRegistrar.listenerCallback(
            receiver as V8DraftManager,
            callback as (Any?, Any?, Any?) -> Unit,
            selfV8Object,
            parameters
        )
        }
    }
}

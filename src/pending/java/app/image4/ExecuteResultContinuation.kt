/*
 * Holds an ExecuteResult, the request, listener, interceptor list with its index and size resolver
 * across a suspension. On resume it records the result, sets the sign bit of labelBits and calls
 * ImageTransformations.applyTransformations with four nulls and itself, leaving these fields as
 * the only carried state.
 */
package app.image4

import app.encoders.ImageTransformations
import app.request.ImageLoaderContext
import app.request.LoadRequest
import coil3.EventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExecuteResultContinuation internal constructor(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var require: ExecuteResult? = null
    @JvmField var source: LoadRequest? = null
    @JvmField var eventListener: EventListener? = null
    @JvmField var interceptors: List<*>? = null
    @JvmField var index: Int = 0
    @JvmField var sizeResolver: ImageLoaderContext? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return ImageTransformations.applyTransformations(null, null, null, null, this)
    }
}

/*
 * Holds the chain, options, request, data, size resolver, listener and fetcher across a
 * suspension. On resume it records the result, sets the sign bit of labelBits and re-enters
 * owner.c with five nulls and itself.
 */
package app.image4

import app.request.ImageLoaderContext
import app.request.LoadRequest
import coil3.EventListener
import coil3.a_2
import coil3.fetch.Fetcher
import coil3.intercept.c_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation internal constructor(
    val owner: c_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var chain: c_2? = null
    @JvmField var options: a_2? = null
    @JvmField var source: LoadRequest? = null
    @JvmField var data: Any? = null
    @JvmField var sizeResolver: ImageLoaderContext? = null
    @JvmField var eventListener: EventListener? = null
    @JvmField var fetcher: Fetcher? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE changes only the sign bit, so a labelBits of 2 becomes
        // -2147483646.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        val outcome = owner.c(null, null, null, null, null, this);
        return outcome
    }
}

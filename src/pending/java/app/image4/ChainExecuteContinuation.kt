/*
 * Stores the chain, request, options, data, size resolver, listener and decoder in fields so they
 * outlast a suspension. On resume, invokeSuspend hands control back to c_2.a, passing owner and
 * this object with every other argument null.
 */
package app.image4

import app.fetch.FetchedSource
import app.request.ImageLoaderContext
import app.request.LoadRequest
import coil3.EventListener
import coil3.a_2
import coil3.decode.Decoder
import coil3.intercept.c_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChainExecuteContinuation(
    val owner: c_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var chain: c_2? = null
    @JvmField var request: FetchedSource? = null
    @JvmField var options: a_2? = null
    @JvmField var source: LoadRequest? = null
    @JvmField var data: Any? = null
    @JvmField var sizeResolver: ImageLoaderContext? = null
    @JvmField var eventListener: EventListener? = null
    @JvmField var decoder: Decoder? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the low bits, so a labelBits of
        // 1 becomes -2147483647.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        val outcome = c_2.a(owner, null, null, null, null, null, null, this)
        return outcome
    }
}

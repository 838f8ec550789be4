/*
 * Keeps state across a suspension and resumes through c_2.b, passing owner, four nulls and itself.
 * Request, options, size resolver and listener are held as Ref.ObjectRef cells, so a value written
 * through a shared cell is seen by every holder of that cell.
 */
package app.image4

import app.fetch.FetchedSource
import app.request.ImageLoaderContext
import app.request.LoadRequest
import coil3.EventListener
import coil3.a_2
import coil3.intercept.c_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ChainFetchContinuation internal constructor(
    val owner: c_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var chain: c_2? = null
    @JvmField var source: LoadRequest? = null
    @JvmField var data: Any? = null
    @JvmField var label: Any? = null
    @JvmField var requestRef: Ref.ObjectRef<FetchedSource>? = null
    @JvmField var optionsRef: Ref.ObjectRef<a_2>? = null
    @JvmField var sizeResolverRef: Ref.ObjectRef<ImageLoaderContext>? = null
    @JvmField var eventListenerRef: Ref.ObjectRef<EventListener>? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is added; the low bits already in labelBits stay as they were.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return c_2.b(owner, null, null, null, null, this)
    }
}

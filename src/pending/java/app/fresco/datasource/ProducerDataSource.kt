/*
 * Adapts a Fresco Producer to a DataSource: construction starts production at once, results come
 * back through handleResult, and the request listener hears of start, success and cancellation
 * against the same settable context.
 */
package app.fresco.datasource

import com.facebook.datasource.AbstractDataSource
import com.facebook.imagepipeline.producers.G_2
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.imagepipeline.producers.SettableProducerContext
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.d0_2
import com.facebook.imagepipeline.request.HasImageRequest
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.facebook.imagepipeline.request.ImageRequest

public abstract class ProducerDataSource<T>(
    producer: Producer<T>,
    public val settableProducerContext: SettableProducerContext,
    public val requestListener: G_2,
) : AbstractDataSource<T>(), HasImageRequest {
    /**
     * The listener is told the request started before produceResults runs, so a producer that
     * delivers synchronously cannot report success ahead of the start.
     */
    init {
        FrescoSystrace.a()
        a = settableProducerContext.g
        FrescoSystrace.a()
        requestListener.onRequestStart(settableProducerContext)
        FrescoSystrace.a()
        producer.produceResults(d0_2(this, 1), settableProducerContext)
    }

    final override val imageRequest: ImageRequest
        get() = settableProducerContext.a

    /**
     * Cancellation is reported, and d() called on the context, only when super.close() succeeds
     * and the source had not already finished.
     */
    final override fun close(): Boolean {
        if (!super.close()) {
            return false
        }
        if (!isFinished) {
            requestListener.onRequestCancellation(settableProducerContext)
            settableProducerContext.d()
        }
        return true
    }

    public open fun handleResult(result: T, status: Int, producerContext: ProducerContext) {
        val isLast = c_2.a(status)
        // Success is reported only once the final result has been stored
        if (e(result, isLast, producerContext.extras) && isLast) {
            requestListener.onRequestSuccess(settableProducerContext)
        }
    }
}

/*
 * Keeps a d_2 chain and its interceptor across a suspension. On resume it records the result, sets
 * the sign bit of labelBits and calls owner.proceed again with itself.
 */
package app.image4

import coil3.intercept.Interceptor
import coil3.intercept.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InterceptorProceedContinuation(
    val owner: d_2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var chain: d_2? = null
    var interceptor: Interceptor? = null
    var result: Any? = null
    var labelBits: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return owner.proceed(this)
    }
}

/*
 * Keeps the suspended state of an emit call on a MultiplexFlowCollector. When resumed, it stores
 * the incoming result and calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics

import app.assets.selection.MultiplexFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
  @JvmField val container: MultiplexFlowCollector,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)
  
  @JvmField
  var state: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit of state and leaves the other bits unchanged.
    this.state = this.state or Int.MIN_VALUE
    return container.emit(null, this)
  }
}

/*
 * Holds the suspended state of loadMetricsFromIds: a source repository, an item list, a key, a
 * result map, a linked map, a list, an iterator and an input value carried across a suspension. It
 * also keeps the last result and a step counter. On resume it stores the result and calls
 * loadMetricsFromIds again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MetricsLoadContinuation(
  @JvmField val container: MetricsRepositoryImpl,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField
  var source: MetricsRepositoryImpl? = null
  
  @JvmField
  var items: List<*>? = null
  
  @JvmField
  var continuation: Continuation<*>? = null
  
  @JvmField
  var key: String? = null
  
  @JvmField
  var resultMap: Map<*, *>? = null
  
  @JvmField
  var linkedMap: LinkedHashMap<*, *>? = null
  
  @JvmField
  var list: ArrayList<*>? = null
  
  @JvmField
  var iterator: Iterator<*>? = null
  
  @JvmField
  var input: Any? = null
  
  var result: Result<Any?> = Result.success(null)
  
  @JvmField
  var state: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit before re-entry and keeps the lower bits.
    this.state = this.state or Int.MIN_VALUE
    return container.loadMetricsFromIds(null, this)
  }
}

/*
 * Holds the suspended state of loadMetricsDetailsFromResponse: a repository, an item list, an
 * outer continuation and a result map carried across a suspension. It also keeps the last result
 * and a step counter. On resume it stores the result and calls that method again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MetricsDetailContinuation(
  @JvmField val container: MetricsRepositoryImpl,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField
  var repository: MetricsRepositoryImpl? = null
  
  @JvmField
  var items: List<*>? = null
  
  @JvmField
  var continuation: Continuation<*>? = null
  
  @JvmField
  var resultMap: Map<*, *>? = null
  
  var result: Result<Any?> = Result.success(null)
  
  @JvmField
  var state: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.state = this.state or Int.MIN_VALUE
    // The first argument is null because the saved fields carry the needed state.
    return container.loadMetricsDetailsFromResponse(null, this)
  }
}

/*
 * Holds the suspended state of getMetricInfoForUser on the repository: a user id and an outer
 * continuation carried across a suspension, plus the last result and a step counter. On resume it
 * stores the result and calls getMetricInfoForUser again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The container is the repository whose method this continuation re-enters.
 */
class MetricInfoForUserContinuation(
  @JvmField val container: MetricsRepositoryImpl,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField
  var userId: String? = null
  
  @JvmField
  var continuation: Continuation<*>? = null
  
  var result: Result<Any?> = Result.success(null)
  
  @JvmField
  var state: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.state = this.state or Int.MIN_VALUE
    return container.getMetricInfoForUser(null, this)
  }
}

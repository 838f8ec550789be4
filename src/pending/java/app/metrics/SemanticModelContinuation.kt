/*
 * Holds the suspended state of getSemanticModel on the repository: a repository reference and an
 * outer continuation carried across a suspension, plus the last result and a step counter. On
 * resume it stores the result and calls getSemanticModel again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metrics

import com.salesforce.tesdk.data.MetricsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SemanticModelContinuation(
  @JvmField val container: MetricsRepositoryImpl,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  @JvmField
  var repository: MetricsRepositoryImpl? = null
  
  @JvmField
  var continuation: Continuation<*>? = null
  
  var result: Result<Any?> = Result.success(null)
  
  @JvmField
  var state: Int = 0
  
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.state = this.state or Int.MIN_VALUE
    return container.getSemanticModel(null, this)
  }
}

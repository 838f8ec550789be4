/*
 * Keeps the view model's fetchContact call resumable: it holds two state holders, the last result
 * and a label between suspensions, and hands itself back to fetchContact when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home3

import app.compose.lambdas2.MutableStateHolder
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the state of the suspend function fetchContact
 */
class RecordHomeContinuation(
  val viewModel: RecordHomeViewModel,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var relatedFields: MutableStateHolder? = null
  var recordFields: MutableStateHolder? = null
  var result: Any? = null
  var label: Int = 0

  /**
   * Stores the resumed result, sets label's top bit while keeping its lower bits, and then calls
   * fetchContact again with this object as its continuation.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return viewModel.fetchContact(null, this)
  }
}

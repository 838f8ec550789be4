/*
 * Handles an uncaught exception from a record batch job. It logs the failed priming event using
 * the start time and primed count that it shares by reference with the batch's RecordChunkPrimer.
 * It then marks the object's status as Error and the manager as ObjectError, unless priming is
 * paused.
 */
package app.priming3

import app.priming3.BriefcasePrimingManager.Companion.logPrimingEvent
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

class PrimingExceptionHandler(
  key: CoroutineExceptionHandler.Key,

  val controller: BriefcasePrimingManager,
  val startTime: Ref.LongRef,
  val batch: BriefcasePrimingUpdate,
  val count: Ref.IntRef,
  val objectId: String?,
  val status: BriefcaseObjectStatus) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    controller.logPrimingEvent(startTime.element, batch, count.element, objectId,exception)
    // While the manager is paused, its Paused state is left as it is rather than being replaced by
    // ObjectError.
    if (controller.state != BriefcaseStatus.Paused) {
      controller.updateState(BriefcaseStatus.ObjectError, status.copy(status = SyncState.Error), exception)

    }
  }

}

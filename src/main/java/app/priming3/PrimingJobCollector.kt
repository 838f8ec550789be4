/*
 * Finishes a priming run. It sets the manager to InProgress, optionally calls
 * requestLdsService(0), then drains the channel of batch jobs, cancelling each job while paused
 * and otherwise joining it. Afterwards it sets Primed if the state is still InProgress and calls
 * requestLdsService(3600000). When both a transaction id and a schema service exist, it stops the
 * instrumentation transaction. The event it sends carries a status schema built from the shared
 * success flag, object-type list, record count and the manager's last error.
 */
package app.priming3

import app.apptype.ErrorSchemaData
import app.featureflags.FeatureFlagService
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.PerfTime
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class PrimingJobCollector(
  val controller: BriefcasePrimingManager,
  val resetOnStart: Boolean,
  val jobChannel: Channel<Job>,
  val transactionId: String?,
  val allSucceeded: Ref.BooleanRef,
  val recordIds : ArrayList<String>,
  val recordCount: Ref.IntRef,
  val eventTemplate: InstrumentationEvent
){
  suspend operator fun invoke(){
    //set status back to in progress
    controller.updateState(BriefcaseStatus.InProgress)

    if (resetOnStart) {
      controller.requestLdsService(0)
    }
    // close the channel, then wait for every queued job, or cancel it if priming is paused
    jobChannel.close()
    for (listener in jobChannel) {

      if (controller.state == BriefcaseStatus.Paused) {
        listener.cancel(CancellationException("Briefcase priming is paused"))
      } else {
        // The jobs are created LAZY, so join both starts a job and waits for it, and batches
        // therefore run one after another.
        listener.join()
      }
    }
    // An error or Paused state set while the jobs ran is kept. Only an untouched InProgress state
    // becomes Primed.
    if (controller.state == BriefcaseStatus.InProgress) {
      controller.updateState(BriefcaseStatus.Primed)
    }

    controller.requestLdsService(3600000)
    transactionId?.let {
      controller.schemaService?.let { service ->
        val ffsdkService = controller.api.serviceProvider?.getService(BriefcasePrimingManager.ffsdkServiceId) as? FeatureFlagService
        val primingService = controller.api.serviceProvider?.getService(BriefcasePrimingManager.fileServiceId)  as? PrimingUrlService
        val error = controller.lastError?.let { ErrorSchemaData(isSuccess = false, statusMessage = it.localizedMessage) } ?: ErrorSchemaData(isSuccess = true, statusMessage = null)

        val instrumentationEventType = service.primingStatusSchema(error, allSucceeded.element, false, recordIds, recordCount.element, 0, 0, 0,
          ffsdkService?.value("AppPlusOfflineNativePrimingKillSwitch") == true, controller.activityCallbacks.paused,
          controller.state == BriefcaseStatus.Paused, primingService?.primedUrls?.size ?: 0, 0)
        service.stopTransaction(transactionId, eventTemplate.copy(attributes = mapOf("schemaData" to instrumentationEventType), perfTime = PerfTime(System.currentTimeMillis())))
      }
    }

  }
}

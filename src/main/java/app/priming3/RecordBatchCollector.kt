/*
 * Collects each record update from a flow. It adds to the shared record count, success flag and
 * object-type list, then publishes a NotStarted status for the object. If the update has records,
 * it creates a lazy job on the manager's dispatcher that runs RecordChunkPrimer, and queues the
 * job on the channel that PrimingJobCollector drains. An update with no records is marked
 * Completed at once.
 */
package app.priming3

import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RecordBatchCollector (val recordCount: Ref.IntRef, val allSucceeded: Ref.BooleanRef, val ids: ArrayList<String>, val controller: BriefcasePrimingManager, val objectId: String?, val channel: Channel<Job>) : FlowCollector<BriefcasePrimingUpdate>{
  override suspend fun emit(value: BriefcasePrimingUpdate) {
    recordCount.element = recordCount.element + value.records.size
    // The flag stays true only while every update carries all of its totalCount records; for
    // example, 40 records of 50 makes it false for the rest of the run.
    allSucceeded.element = allSucceeded.element && value.records.size == value.totalCount
    ids.add(value.objectType)
    val completed = value.records.size
    val objectStatus = BriefcaseObjectStatus(
      objectType = value.objectType, primedCount = completed, totalToPrimeCount = completed, totalCount = value.totalCount, status = SyncState.NotStarted
    )
    if (value.records.isNotEmpty()) {
      controller.updateState(prime = objectStatus)
      // startTime and count are shared by reference between the chunk primer and the exception
      // handler. A failure therefore logs the primer's latest start time and count.
      val startTime = Ref.LongRef()
      startTime.element = System.currentTimeMillis()
      val count = Ref.IntRef()
      val exceptionHandler = PrimingExceptionHandler(
        key = CoroutineExceptionHandler.Key,
        startTime=startTime,
        controller = controller,
        count= count,
        batch = value,
        objectId = objectId,
        status = objectStatus
      )


      // With LAZY start, nothing runs until the collector joins the job.
      val batchJob  = CoroutineScope(BriefcasePrimingManager.dispatcher).launch(
        context =  exceptionHandler,
        start = CoroutineStart.LAZY
      ) {
        RecordChunkPrimer(
            status2 = objectStatus,
            batch = value,
            objectId = objectId,
            controller2 = controller,
            objectName = value.objectType,
            chunkTotal = completed,
            startTime = startTime,
            countRef = count

        ).invoke()
      }
      channel.send(batchJob)

    } else {
      controller.updateState(prime = objectStatus.copy(status = SyncState.Completed))

    }
  }
}

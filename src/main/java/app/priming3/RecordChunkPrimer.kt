package app.priming3

import app.priming3.BriefcasePrimingManager.Companion.logPrimingEvent
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingEntry
import app.priming4.RecordEntry
import app.priming4.PrimingResult2
import app.priming4.ProgressState
import app.priming4.AppException
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback

class RecordChunkPrimer(val startTime: Ref.LongRef,  val controller2: BriefcasePrimingManager , val status2: BriefcaseObjectStatus, val batch: BriefcasePrimingUpdate,val  countRef: Ref.IntRef,  val objectId: String?, val chunkTotal: Int,  val objectName: String) {
    suspend operator fun invoke() {
      // Reset here rather than at launch, so the timing excludes the wait in the channel.
      startTime.element = System.currentTimeMillis()
      controller2.updateState(
        prime = status2.copy(
          status = SyncState.Started
        )
      )
      // For example, 120 records give chunks of 50, 50 and 20, with a pause check before each
      // chunk.
      val chunked = (batch.records as List<RecordEntry>).chunked(50)
      for (records in chunked) {
        // Stop if priming has been paused
        if (controller2.state == BriefcaseStatus.Paused) {
          // Returning skips the completion log and the Completed status, so the object stays at
          // its last InProgress count.
          return
        }

        controller2.updateState(
            prime = status2.copy(
                primedCount = countRef.element,
            status = SyncState.InProgress
        )
        )

        // Hand the chunk to every primer and wait for each one to finish
        val params = ObjectRecordPrimingParams(listOf(PrimingEntry(objectName, records)))

        for (primer in controller2.primers) {
          // Primers run one after another. Progress updates are skipped; each primer must end with
          // exactly one success or error, or this hangs or resume throws IllegalStateException. An
          // error fails the job, so its records are not marked primed.
          val result = suspendCoroutine<PrimingResult2> { continuation ->
            primer.prime(params, objectId, object : PrimingCallback {
              override fun onUpdate(status: PrimingResult2) {
                if (status.status != ProgressState.PROGRESS) continuation.resume(status)
              }
            })
          }
          if (result.status == ProgressState.ERROR) throw result.result ?: AppException("Priming $objectName failed")

        }


        // Get the stored records that we just primed
        val objectRecords =
          controller2.dataStore.queryRecords(null).filter { records.map { batchUpdate -> batchUpdate.recordId }.contains(it.recordId) }

        // Store these records back with onImageUrlPrimed set
        controller2.dataStore.upsertRecords(
            objectRecords.map {
          it.copy( isPrimed = true)
        }
        )
        // Tracks records finished so far, which the exception handler logs on failure.
        countRef.element += records.size

      }


      controller2.logPrimingEvent(startTime.element, batch, countRef.element, objectId, null)
      // Reached only after every chunk, so chunkTotal equals countRef here.
      controller2.updateState(
          prime = status2.copy(
              primedCount = chunkTotal,
          status = SyncState.Completed
      )
      )
    }

}

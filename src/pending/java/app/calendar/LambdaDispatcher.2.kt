// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val caseId: Int,
    val owner: Any?,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        15 -> invoke15(p1, p2)
        // ...
    }

    /**
     * Fold step over context elements; payload is the shared index counter advanced across calls.
     */
    private fun invoke15(p1: Any?, p2: Any?): Any? {
        val list = owner as Array<CoroutineContext>
        val unit = p1 as Unit
        val element = p2 as CoroutineContext.Element
        // The coroutine library's writeReplace fold: each element goes into the next slot.
        list[(payload as Ref.IntRef).element++] = element
        return unit
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.timeline.model.ActivityTimelineModel
import com.salesforce.timeline.viewmodel.ActivityTimelineViewModel
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import breakdown.ui.TitleComposable
import app.ui.ComposableMessages
import app.http.NetworkResponse
import app.devtools.ResponseFormatter
import activity.timeline.ActivityTimelineParameters
import activitytimeline.TimelineCacheState
import app.outcome.DataOrigin

@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val caseId: Int,
    val owner: Any?,
    val payload: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        11 -> invoke11(p1, p2)
        13 -> invoke13(p1, p2)
        16 -> invoke16(p1, p2)
        20 -> invoke20(p1, p2)
        // ...
    }

    private fun invoke11(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        TitleComposable.title(owner as String, payload as String, composer, changed)
        return Unit
    }

    /**
     * Turns a network response into one pretty-printed JSON string for the emitter, or an error.
     */
    private fun invoke13(p1: Any?, p2: Any?): Any? {
        val response = p1 as NetworkResponse
        val error = p2 as Throwable?
        val emitter: Emitter<Any?> = owner as ObservableEmitter<Any?>

        // Error wins over the response; onNext and onComplete are only sent when no error is
        // given.
        if (error != null) {
            emitter.onError(error)
        } else {
            // An empty body yields an empty string instead of a parse; a body that is not valid
            // JSON is sent to the emitter as an error.
            val respJson = try {
                response.body?.let {
                    val json = payload as ResponseFormatter
                    val parsedJson: Any? = (json.prettyMapper as ObjectMapper).readValue(it, Any::class.java)
                    (json.prettyMapper as ObjectMapper).writerWithDefaultPrettyPrinter().writeValueAsString(parsedJson)
                } ?: ""
            } catch (e: Exception) {
                emitter.onError(e)
                return Unit
            }
            emitter.onNext(respJson)
            emitter.onComplete()
        }
        return Unit
    }

    private fun invoke16(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = ChangedFlags.updateChangedFlags(1)
        ComposableMessages.message(owner as String, payload as Function2<Composer, Int, Unit>, composer, changed)
        return Unit
    }

    /**
     * Cached timeline is marked complete and shown before the network fetch, which always runs.
     */
    private fun invoke20(p1: Any?, p2: Any?): Any? {
        val (model: ActivityTimelineModel?, error: Throwable?) = p1 as ActivityTimelineModel? to p2 as Throwable?
        val vm = owner as ActivityTimelineViewModel
        val params = payload as ActivityTimelineParameters

        if (model != null) {
            vm.timelineModel.j(TimelineCacheState.CACHE_COMPLETE)
            vm.showTimeline(model, DataOrigin.Cached)
        }
        vm.fetchTimeline(params)
        return Unit
    }
}

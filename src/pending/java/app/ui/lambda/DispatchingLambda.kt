package app.ui.lambda

import app.layout.CalendarContent
import app.layout.DispatchingDisposable
import app.layout.DisposableOwner

import ui.theme.ViewModelStoreWrapper

import app.compose.ui2.DefaultSizes
import app.compose.ui2.SizeScope

import android.os.CancellationSignal

import androidx.compose.ui.platform.o1_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.NullableInputConnectionWrapper

import app.compose.lambdas.LabelStyle
import app.cache.source.DataSource3
import app.cache.source.RequestCoordinator
import app.dalbeDex.ActivityTimelineState
import app.dalbeDex.LsdkFragment
import app.bootstrap.DownloadState
import app.bootstrap.PrimingStateHolder
import app.icons.UtilityIcon
import logging.AppLogger
import app.posting.DispatchingRunnable
import io.reactivex.Maybe as DeferredValue
import io.reactivex.internal.observers.BlockingMultiObserver as BlockingResultObserver
import app.compose.semantics.SemanticsHelper
import app.semantics.SemanticsKind
import app.velvevex.host.ConfigurableApplication
import app.velvevex.host.ResultStatus


import com.salesforce.briefcase.components.BriefcaseObjectHomeViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nitro.data.parameters.ClientParameters

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong


// Single-argument lambda whose behaviour is selected by `kind`; `target` is the captured object.
class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cause = p1 as Throwable?
                val self = target as ContinuationHolder
                // The continuation is cleared after cancelling, so a repeated call does nothing.
                self.continuation?.cancel(cause)
                self.continuation = null
                Unit
            }
            1 -> DispatchingDisposable(target as DisposableOwner, 0)
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val style = (target as LabelStyle).style
                receiver.set(UtilityIcon.semanticsKey, style)
                Unit
            }
            5 -> {
                val dsKey = p1 as Pair<*, *>
                val method = target as RequestCoordinator
                AppLogger.logDebugIfVerbose("${method.dataSource.datasourceId} making a ${method.defaultRequestType} request")
                val source = method.dataSource
                val flow =
                    when ((dsKey.first as DataSource3).ordinal) {
                        1 -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            second.subscribe(observer)
                            source.fromNetwork(observer.blockingGet() as ClientParameters)
                        }
                        0 -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            second.subscribe(observer)
                            source.fromCache(observer.blockingGet() as ClientParameters)
                        }
                        else -> {
                            val second = dsKey.second as DeferredValue<*>
                            val observer = BlockingResultObserver<Any?>()
                            second.subscribe(observer)
                            val parameters = observer.blockingGet() as ClientParameters
                            source.automatic(method.maxAge, parameters)
                        }
                    }
                // Whichever source was chosen, only its first emission is used.
                flow.take(1L)
            }
            6 -> {
                val nullableFirst = p1 as kotlin.Result<*>
                val second = target as kotlin.jvm.internal.Ref.ObjectRef<Throwable?>
                var current = second.element
                // Only the first failure is kept. Later results never overwrite an error that is
                // already stored.
                second.element = current ?: nullableFirst.exceptionOrNull()
                Unit
            }
            8 -> {
                val rounded = (p1 as Number).toFloat()
                val drag = target as ViewModelStoreWrapper
                // The drag offset stays within [0, maxOffset], and the return value is the delta
                // actually applied. For example, with offset 40, max 100 and delta 80, the sum of
                // 120 is clamped and 60 is returned.
                val sum = drag.offset.floatValue + rounded
                var coercedDelta =
                    if (sum > drag.maxOffset.floatValue) {
                        drag.maxOffset.floatValue - drag.offset.floatValue
                    } else {
                        if (sum < 0.0f) {
                            -drag.offset.floatValue
                        } else {
                            rounded
                        }
                    }
                drag.offset.floatValue += coercedDelta
                coercedDelta
            }
            9 -> {
                val rawList = p1 as List<*>?
                val state = target as ActivityTimelineState
                val binder = state.timestampBinder
                // A null or empty list, or no draft matching the target, posts a null timestamp,
                // which clears the bound view. If the binder has no view, nothing is posted.
                if (!rawList.isNullOrEmpty()) {
                    val drafts = rawList.filter { (it as DraftQueueItem).targetId == state.targetId }
                    val ts = (drafts.getOrNull(0) as DraftQueueItem?)?.timestamp
                    val view = binder.view
                    if (view != null) {
                        view.post(DispatchingRunnable(1, ts, view, binder))
                    }
                } else {
                    val view = binder.view
                    if (view != null) {
                        view.post(DispatchingRunnable(1, null, view, binder))
                    }
                }
                Unit
            }
            10 -> {
                val bool = p1 as Boolean
                if (bool) {
                    val s = target as PrimingStateHolder
                    (s.platformApi as PlatformAPI).logger?.i("App has been updated. Changes will take effect next bootstrap")
                }
                Unit
            }
            11 -> {
                val editAction = p1 as EditCommand
                val fragment = target as LsdkFragment
                fragment.onEditCommand(editAction)
                Unit
            }
            12 -> {
                val tmp = p1 as kotlin.Result<*>
                // A failed result is treated like a missing object and leaves canCreate untouched.
                val obj = (if (tmp.isFailure) null else tmp.getOrNull()) as ObjectRepresentation?
                if (obj != null) {
                    (target as BriefcaseObjectHomeViewModel).canCreate
                        .update(obj.createable)
                }
                Unit
            }
            13 -> {
                // The signal is cancelled only when a cause is given. Normal completion (null)
                // leaves it alone.
                if ((p1 as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            14 -> {
                val out = target as LinkedHashMap<String, String>
                val feedback = p1 as String
                // An existing feedback entry is overwritten.
                out.put("feedback_text", feedback)
                Unit
            }
            15 -> SizeScope.density(target as SizeScope).toPx(DefaultSizes.size)
            16 -> {
                SemanticsHelper.applyKind(
                    p1 as SemanticsPropertyReceiver,
                    (target as SemanticsKind).value,
                )
                Unit
            }
            17 -> {
                val list = p1 as MutableList<Any?>
                val measureScope = target as CalendarContent
                // Each call appends one measured value and returns true.
                list.add(measureScope.invoke() as Float)
                true
            }
            20 -> {
                val status = p1 as DownloadState?
                val y = target as ConfigurableApplication
                y.loadingState.l(
                    when (status) {
                        DownloadState.ERROR -> ResultStatus.Error
                        else -> ResultStatus.Complete
                    }
                )
                Unit
            }
            24 -> {
                SemanticsHelper.applyLabel(
                    p1 as SemanticsPropertyReceiver,
                    (target as Pair<*, *>).first as String,
                )
                Unit
            }
            else -> {
                // Drops the closed connection and reports when no connection is left.
                val inputConnectionWrapper = p1 as NullableInputConnectionWrapper
                inputConnectionWrapper.disposeDelegate()
                val filter = target as o1_2
                val nodeList = filter.d
                // The search stops at the first match, so only one entry is removed per call. A
                // matchedIndex of -1 means nothing is removed.
                var matchedIndex = -1
                val count = nodeList.size

                if (count > 0) {
                    val refs = nodeList.content
                    var i = 0

                    while (true) {
                        if ((refs[i] as WeakReference<*>) == inputConnectionWrapper) {
                            matchedIndex = i
                            break
                        }

                        ++i
                        if (i >= count) {
                            break
                        }
                    }
                }

                val second = filter.d
                if (matchedIndex >= 0) {
                    second.removeAt(matchedIndex)
                }

                // The callback runs whenever the list is empty after removal, including when it
                // was already empty.
                if (second.isEmpty()) {
                    filter.b.invoke()
                }

                Unit
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.launcher.ui

import app.calendar.local.TaskDispatcher as DeferredAction
import io.reactivex.internal.functions.ObjectHelper as NullChecks
import java.util.concurrent.TimeUnit
import mainthread.MainThreadScheduler
import rxops.CompletedSource
import rxops.DelayedCompletable
import rxschedulers.SchedulerPool

/**
 * Text watcher in which only kind 0 acts, after each edit; onTextChanged does nothing.
 */
class SearchTextWatcher(@JvmField val owner: Any, @JvmField val kind: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                val source = CompletedSource.INSTANCE
                val unit = TimeUnit.MILLISECONDS
                val scheduler = SchedulerPool.timerScheduler
                // The unit and the scheduler are both null-checked before the completable is
                // built.
                NullChecks.requireNonNull(unit, "unit is null")
                NullChecks.requireNonNull(scheduler, "scheduler is null")
                // Kind 0 wraps an already completed source in a DelayedCompletable on the timer
                // scheduler. It subscribes on the background scheduler and runs DeferredAction(4,
                // this, editable) on the main thread when complete. Each edit starts its own chain
                // carrying that edit's Editable.
                DelayedCompletable(source, scheduler).subscribeOn(SchedulerPool.backgroundScheduler)
                    .observeOn(MainThreadScheduler.get()).doOnComplete(DeferredAction(4, this, editable)).subscribe()
            }
        }
    }
    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (kind) {
            0 -> {
            }
        }
    }
}

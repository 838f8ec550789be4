package tasks

import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.Callable

/**
 * Wraps a task for the caller; [kind] selects the wrapping.
 *
 * Kind 2 (CallbackDispatcher returns a file list's open task in it, and FileListFragment's
 * flatMap subscribes to it) is the Single of the Callable: it runs the task when subscribed and
 * gives its result (Single.fromCallable).
 */
class TaskWrapper(@JvmField val task: Any?, @JvmField val kind: Int) : Single<Any?>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        Single.fromCallable(task as Callable<Any?>).subscribe(observer)
    }
}

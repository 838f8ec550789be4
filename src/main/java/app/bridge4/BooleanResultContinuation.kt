package app.bridge4

import bolts.Continuation
import bolts.Task
import com.facebook.datasource.SimpleDataSource

/** Passes to [callback] whether the task finished with a true result. */
class BooleanResultContinuation(private val callback: SimpleDataSource<Boolean>) : Continuation<Boolean?, Void?> {
    override fun then(task: Task<Boolean?>): Void? {
        // False whenever the task was cancelled or failed; the result is read only otherwise.
        val result = !task.isCancelled && !task.isFaulted && task.result == true
        callback.setResult(result)
        return null
    }
}

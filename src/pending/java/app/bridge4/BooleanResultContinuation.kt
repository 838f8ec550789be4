package app.bridge4

import bolts.Continuation
import bolts.Task

import datasource.SettableResult

/** Passes to [callback] whether the task finished with a true result. */
class BooleanResultContinuation(private val callback: SettableResult) : Continuation<Boolean?, Void?> {
    override fun then(task: Task<Boolean?>): Void? {
        // False whenever f() or g() is true; e() is cast only otherwise.
        val result = !task.f() && !task.g() && task.e() as Boolean
        callback.setResult(result)
        return null
    }
}

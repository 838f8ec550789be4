/*
 * Background pod at priority zero whose action wraps an ActionCallable, built with the value 20,
 * in a Completable.
 */
package app.background

import app.colorspace.ActionCallable
import com.salesforce.core.interfaces.BackgroundPod
import reactive.CompletableTask

class WarmupPod : BackgroundPod {
    override fun action(): CompletableTask {
        return io.reactivex.Completable.fromAction(ActionCallable(20))
    }

    override fun getPriority(): Int {
        return 0
    }
}

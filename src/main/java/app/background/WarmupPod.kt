package app.background

import app.colorspace.ActionCallable
import com.salesforce.core.interfaces.BackgroundPod
import io.reactivex.internal.operators.maybe.l_2
import reactive.CompletableTask

class WarmupPod : BackgroundPod {
    override fun action(): CompletableTask {
        return l_2(ActionCallable(20), 5)
    }

    override fun getPriority(): Int {
        return 0
    }
}

package app.prewarm

import app.colorspace.ActionCallable
import com.salesforce.core.interfaces.CriticalPod
import rx.BrandingSingle

public class DefaultCriticalPod : CriticalPod {
    override fun action(): BrandingSingle {
        // Same as fromAction(action): runs the action once subscribed
        return io.reactivex.Completable.fromAction(ActionCallable(24))
    }

    /**
     * Both pods in this package report priority 1.
     */
    override fun getPriority(): Int {
        return 1
    }
}

package app.prewarm

import app.colorspace.ActionCallable
import com.salesforce.core.interfaces.CriticalPod
import io.reactivex.internal.operators.maybe.l_2
import rx.BrandingSingle

public class DefaultCriticalPod : CriticalPod {
    override fun action(): BrandingSingle {
        // Same as fromAction(action): runs the action once subscribed
        return l_2(ActionCallable(24), 5)
    }

    /**
     * Both pods in this package report priority 1.
     */
    override fun getPriority(): Int {
        return 1
    }
}

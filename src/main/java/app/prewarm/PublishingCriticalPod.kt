package app.prewarm

import app.callbacks2.TaskDispatcher
import com.salesforce.core.interfaces.CriticalPod
import app.calendar.UserDataSource as EventPublisher
import rx.BrandingSingle

/**
 * A [CriticalPod] whose publisher is created with publishing turned off.
 */
public class PublishingCriticalPod : CriticalPod {

    val publisher: EventPublisher = EventPublisher()

    /**
     * Publishing is switched off at construction, before action() can ever run.
     */
    init {
        publisher.shouldPublish = false
    }

    override fun action(): BrandingSingle {
        // Same as fromAction(action): runs the action once subscribed
        return io.reactivex.Completable.fromAction(TaskDispatcher(this, 6))
    }

    override fun getPriority(): Int {
        return 1
    }
}

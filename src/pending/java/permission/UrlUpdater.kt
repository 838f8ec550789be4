package permission

import app.calendar.local.TaggedCallback
import app.listeners.ErrorConsumer
import app.ui.handlers.DispatchFunction
import bo.BrandingSingle
import co.MainThreadScheduler
import com.salesforce.aura.nimbus.PageRefTranslationPlan
import io.reactivex.internal.operators.maybe.l_2
import jo.BlockingSubscriber
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal class UrlUpdater(val eventBus: EventBus) : PageRefTranslationPlan {

    /**
     * The caller's thread is held until the subscriber's await() returns.
     */
    override fun updateUrl(pageRef: JSONObject, url: String) {
        val task: BrandingSingle = l_2(TaggedCallback(17, pageRef, this, url), 5)
        // The subscriber is what await() blocks on, so it must be the one passed to subscribe
        // below.
        val subscriber = BlockingSubscriber()
        task.handleErrors(ErrorConsumer(DispatchFunction(24), 6))
            .runOn(MainThreadScheduler.get())
            .subscribe(subscriber)
        // Waits for the update to finish
        subscriber.await()
    }
}

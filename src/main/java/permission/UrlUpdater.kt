/*
 * Implements PageRefTranslationPlan by wrapping a TaggedCallback action in a Completable,
 * subscribing it on MainThreadScheduler and blocking the calling thread until the Completable
 * ends.
 */
package permission

import app.calendar.local.TaggedCallback
import app.listeners.ErrorConsumer
import app.ui.handlers.DispatchFunction
import io.reactivex.Completable
import scheduling.MainThreadScheduler
import com.salesforce.aura.nimbus.PageRefTranslationPlan
import io.reactivex.internal.observers.BlockingMultiObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal class UrlUpdater(val eventBus: EventBus) : PageRefTranslationPlan {

    override fun updateUrl(pageRef: JSONObject, url: String) {
        val task: Completable = Completable.fromAction(TaggedCallback(17, pageRef, this, url))
        val subscriber = BlockingMultiObserver<Any>()
        // An error that the ErrorConsumer predicate accepts ends the chain as a normal completion
        // and does not reach the observer.
        task.onErrorComplete(ErrorConsumer(DispatchFunction(24), 6))
            .subscribeOn(MainThreadScheduler.get())
            .subscribe(subscriber)
        // Waits for the update to finish
        subscriber.await()
    }
}

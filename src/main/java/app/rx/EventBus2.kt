/*
 * Events passed to publish are logged when verbose and pushed to current subscribers of subject;
 * registry lazily holds DisposableSets keyed by any object.
 */
package app.rx

import app.disposables.DisposableSet
import app.logging4.SfdcLogger
import app.outcome.Outcome
import io.reactivex.subjects.PublishSubject

open class EventBus2 {
    val registry: HashMap<Any?, DisposableSet> by lazy { HashMap<Any?, DisposableSet>() }
    val subject: PublishSubject<Outcome> = PublishSubject.create()

    /**
     * 发布事件到订阅者
     */
    fun publish(event: Outcome) {
        SfdcLogger.logDebugIfVerbose(event.javaClass.canonicalName + " published")
        subject.onNext(event)
    }
}

package app.galvinia

import app.log.AppLogger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Implements several unrelated callback interfaces; [kind] selects the variant used by
 * [append] and [construct].
 */
class CompositeAdapter(private val kind: Int) :
    SingleObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {}

    /**
     * The emitted value must be an Int or this throws ClassCastException.
     */
    override fun onSuccess(value: Any) {
        val result = value as Int
        AppLogger.logDebug("Onboarding AppLaunch: $result")
    }

    override fun onError(error: Throwable) {}
}

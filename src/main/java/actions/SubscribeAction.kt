package actions

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Observable sources over [target] and [value]; [kind] selects the body.
 *
 * Kind 25 (PresentationRepository: the layouts for the object names when nothing is cached) has no
 * branch: nothing in the tree shows its body.
 */
class SubscribeAction(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
) : ObservableOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            else -> {}
        }
    }
}

package com.salesforce.nimbus.plugin.locationservice

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/**
 * Maybe sources over [target]; [kind] selects the body.
 *
 * Kind 11 (ChatterAppController, on return to the foreground, with the user's observability
 * session) has no branch: nothing in the tree shows its body.
 */
class InstrumentedSessionAction(private val target: Any?, private val kind: Int) : MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        when (kind) {
            else -> {}
        }
    }
}

package com.salesforce.nimbus.plugins.lds.v8

import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError

/**
 * Listener of one legacy subscription: data and errors go on to [listener], and [unSubscribe] runs
 * the handler that the V8 call installs once the bridge has returned its unsubscribe function.
 * Before that (or when the call failed) unSubscribe does nothing.
 */
internal class SubscriptionListener(
    private val listener: LdsDataListener
) : LdsDataListener.LdsDataListenerWithError, LdsDataListener.LdsDataListenerWithErrors {

    @Volatile
    private var unsubscribeHandler: (() -> Unit)? = null

    override fun onData(data: String?): Boolean = listener.onData(data)

    override fun onError(error: LdsError) = onError(listOf(error))

    // Errors reach the wrapped listener in the form it takes; a listener without an error callback
    // drops them, as handleOnError does.
    override fun onError(errors: List<LdsError>) {
        when (listener) {
            is LdsDataListener.LdsDataListenerWithErrors -> listener.onError(errors)
            is LdsDataListener.LdsDataListenerWithError -> listener.onError(errors.first())
            else -> {}
        }
    }

    fun setUnsubscribeHandler(handler: () -> Unit) {
        unsubscribeHandler = handler
    }

    fun unSubscribe() {
        unsubscribeHandler?.invoke()
    }
}

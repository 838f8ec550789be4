package com.salesforce.nimbus.plugins.lds.adapter

/**
 * Simple listener responsible for defining behavior when data is received or when
 * an error occurs.
 */
interface LdsDataListener {

    /** Callback for when data is returned. */
    fun onData(data: String?): Boolean

    /** Listener that is also notified of a single error. */
    interface LdsDataListenerWithError : LdsDataListener {
        /**
         * Receives one error per failed call, separately from the data callback.
         */
        fun onError(error: LdsError)
    }

    /**
     * Variant for responses that can carry several errors at once, such as GraphQL results.
     */
    interface LdsDataListenerWithErrors: LdsDataListener {
        fun onError(errors: List<LdsError>)
    }
}

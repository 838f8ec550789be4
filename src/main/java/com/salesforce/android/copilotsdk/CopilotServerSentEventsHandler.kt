/*
 * Callbacks for a server-sent events stream, covering open, close, errors, each message's fields
 * and comment lines.
 */
package com.salesforce.android.copilotsdk

interface CopilotServerSentEventsHandler {

    fun onOpened()

    fun onClosed()

    fun onError(error: Any)

    fun onMessage(event: String?, id: String?, retry: Int?, data: String)

    fun onComment(comment: String)
}

/*
 * Stream callbacks: opened, closed, messages with optional event, id and retry fields, comments,
 * and errors.
 */
package com.salesforce.android.agentforceservice

interface IxnolioServerSentEventsHandler {
    fun onOpened()
    fun onClosed()
    fun onMessage(event: String?, id: String?, retry: Int?, data: String)
    fun onComment(comment: String)
    fun onError(error: Any)
}

/*
 * Starts a server-sent events connection to a URL with optional headers, method and body, reports
 * to a handler, and stops it.
 */
package com.salesforce.android.agentforceservice

import java.net.URL

interface IxnolioServerSentEvents {
    fun start(url: URL, headers:Map<String, String>?, method: String?, postBody: String?, handler: IxnolioServerSentEventsHandler)
    fun stop()
}

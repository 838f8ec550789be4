/*
 * Contract for a server-sent events stream: start connects to a URL with optional headers and
 * reports to a handler, and stop ends it.
 */
package com.salesforce.android.copilotsdk

import java.net.URL

interface CopilotServerSentEvents {

    fun start(
        url: URL,
        headers: Map<String, String>?,
        handler: CopilotServerSentEventsHandler
    )

    fun stop()
}

/*
 * Adds an extension that wraps a DraftQueuePlugin in the holder imported as WebViewBinder.
 */
package com.salesforce.lmr.bootstrap

import app.plugins.NimbusPluginHolder as WebViewBinder
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueuePlugin

fun DraftQueuePlugin.webViewBinder(): WebViewBinder {
	return WebViewBinder(this)
}

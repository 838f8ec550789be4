package com.salesforce.nimbus.plugin.barcodescanner

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the scanner's custom page (the host's HTML shown around the camera) in place: the page has
 * no close button of the scanner's own, so a navigation it starts is taken as its control to close
 * the scanner, on the main thread, and the page itself stays as it is.
 */
internal class BottomTab(
    private val hostActivity: FragmentActivity,
    private val fragment: BulkBarcodeScannerFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hostActivity.runOnUiThread { fragment.onClosePressed() }
        return true
    }
}

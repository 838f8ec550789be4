/*
 * Shows a debug console screen with details of the current bootstrap setup and links to the other
 * console screens. onCreate reads the shared AppBootstrapManager.bootstrapManager. Only when both
 * it and its bootstrapUrl are non-null does it fill the URL, API, bundling and SDK version labels
 * and wire every button. Each viewer button starts its own activity with a plain Intent, while the
 * two log buttons act directly on the shared AppLogger message list.
 */
package com.salesforce.lmr.console

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.getExported
import com.salesforce.devsupport.StringResources
import com.salesforce.devsupport.ViewIds
import com.salesforce.lmr.bootstrap.AppBootstrapManager

class DebugConsoleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.debug_console_view)
        // If the manager or its URL is null, the layout stays as inflated, with no text set and no
        // click listeners attached, so none of the buttons do anything.
        val manager = AppBootstrapManager.bootstrapManager
        if (manager != null) {
            val url = manager.bootstrapUrl
            if(url != null) {
                val version = url.extractApi()
                // Bundling falls back to false when the manager or its hostApp is null at this
                // point.
                val bundled = AppBootstrapManager.bootstrapManager?.hostApp?.useBundling ?: false
                findViewById<TextView>(ViewIds.bootstrap_url).let { view ->
                    view.text = url
                    view.setOnClickListener { copyBootstrapUrl(it, url) }
                }
                findViewById<TextView>(ViewIds.api).text = getString(StringResources.chip_api, version)
                findViewById<TextView>(ViewIds.bundling).text = getString(StringResources.chip_bundling, bundled)
                // The SDK version label is formatted from a fixed string literal rather than a
                // value read at runtime.
                findViewById<TextView>(ViewIds.lsdk_version).text = getString(StringResources.chip_lsdk_version, "254.2.0")
                findViewById<Button>(ViewIds.logs_button).setOnClickListener(this::openLogViewer)
                findViewById<Button>(ViewIds.tasks_button).setOnClickListener(this::openTaskViewer)
                findViewById<Button>(ViewIds.resource_cache_button).setOnClickListener(this::openBootstrapCacheViewer)
                findViewById<Button>(ViewIds.module_cache_button).setOnClickListener(this::openModuleCacheViewer)
                findViewById<Button>(ViewIds.binary_cache_button).setOnClickListener(this::openBinaryCacheViewer)
                findViewById<Button>(ViewIds.clear_logs_button).setOnClickListener(this::clearLogs)
                findViewById<Button>(ViewIds.export_logs).setOnClickListener(this::copyLogs)
            }
        }
    }

    /**
     * Click handler for the URL label: copies the full URL under the clipboard label Bootstrap
     * URL, using the tapped view's context.
     */
    private fun copyBootstrapUrl(view: View, bootstrapUrl: String) {
        val context: Context = view.context
        copyToClipboard(context, "Bootstrap URL", bootstrapUrl)
    }

    private fun openBinaryCacheViewer(view: View) {
        startActivity(Intent(this, BinaryCacheViewerActivity::class.java))
    }

    private fun openModuleCacheViewer(view: View) {
        startActivity(Intent(this, ModuleCacheViewerActivity::class.java))
    }

    private fun openBootstrapCacheViewer(view: View) {
        startActivity(Intent(this, BootstrapCacheViewerActivity::class.java))
    }

    private fun openTaskViewer(view: View) {
        startActivity(Intent(this, TaskViewerActivity::class.java))
    }

    private fun openLogViewer(view: View) {
        startActivity(Intent(this, LogViewerActivity::class.java))
    }

    private fun copyLogs(view: View) {

        // An empty log shows a long toast instead of copying. Otherwise the label carries the
        // message count, e.g. All 3 log messages, and the copied text is the list's getExported
        // form.
        if (AppLogger.getLogMessages().isEmpty()) {
            Toast.makeText(
                this,
                getString(StringResources.no_data_to_copy_to_clipboard),
                Toast.LENGTH_LONG
            ).show()
        } else {
            copyToClipboard(
                this,
                "All ${AppLogger.getLogMessages().size} log messages",
                AppLogger.getLogMessages().getExported()
            )
        }
    }

    private fun clearLogs(view: View?) {
        // Only empties the shared logger list; this screen shows no messages, so nothing else here
        // needs refreshing.
        AppLogger.clearLogMessages()
    }
}

/*
 * Displays one cached resource named by two intent extras: its URL, the type string the caller
 * passed, and its body read as text from the bootstrap manager's active cache. Tapping the URL or
 * the body copies it to the clipboard.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.devsupport.StringResources
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.ViewIds
import com.salesforce.lmr.bootstrap.AppBootstrapManager

class ResourceViewerActivity : AppCompatActivity() {

    companion object {

        const val ARG_RESOURCE_URL = "resource_url"
        const val ARG_RESOURCE_TYPE = "resource_type"
    }

    /**
     * Null when the manager or cache is absent, or when the cache has no text for the URL.
     */
    internal fun getResource(url: String): String? {
        return AppBootstrapManager.bootstrapManager
            ?.activeCache
            ?.getResourceAsString(url)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.resource_view)

        // Both extras must be present; if either is missing the view stays empty.
        intent.extras?.getString(ARG_RESOURCE_URL)?.let { url ->
            intent.extras?.getString(ARG_RESOURCE_TYPE)?.let { type ->
                val resourceString = getResource(url) ?: getString(StringResources.resource_not_found)
                val resourceUrl = findViewById<TextView>(ViewIds.url)
                val resourceBody = findViewById<TextView>(ViewIds.body)
                resourceUrl.apply {
                    text = url
                }
                findViewById<TextView>(ViewIds.type).apply {
                    // The type is shown exactly as passed, not derived from the resource.
                    text = type
                }
                resourceBody.apply {
                    text = resourceString
                }
                resourceUrl.setOnClickListener { view ->
                    ClipboardUtils.copyToClipboard(
                        view.context,
                        getString(StringResources.paste_board_label_resource_url),
                        url
                    )
                }
                resourceBody.setOnClickListener { view ->
                    ClipboardUtils.copyToClipboard(
                        view.context,
                        getString(StringResources.paste_board_label_resource_body),
                        resourceString
                    )
                }
            }
        }
    }
}

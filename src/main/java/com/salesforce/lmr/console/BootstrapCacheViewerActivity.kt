/*
 * Lists the keys held in the active bootstrap cache's store, with a search box that filters them.
 * The cache is captured when the activity is constructed, and if there is none the list is empty.
 * getResourceType maps a key to a display label.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.widget.SearchView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.devsupport.R
import com.salesforce.lmr.bootstrap.AppBootstrapManager
import com.salesforce.lmr.download.RequestBuilder
import com.salesforce.lmr.storage.BootstrapCache

class BootstrapCacheViewerActivity : AppCompatActivity() {
    internal val activeCache: BootstrapCache? = AppBootstrapManager.bootstrapManager?.activeCache

    /**
     * Two reserved keys get fixed labels; any other key is treated as a URL and labeled with the
     * MIME type derived from it.
     */
    internal fun getResourceType(url: String): String {
        return when {
            url == "lwr_app_manifest" -> getString(R.string.resource_type_manifest)
            url == "pinning_cookies_map_key" -> getString(R.string.resource_type_pinning_cookies)
            else -> getString(R.string.resource_type, RequestBuilder.getMimeTypeFromUrl(url))
        }
    }

    /**
     * Reads the store's keys again on each call, so filtering sees the current contents; minus
     * drops every occurrence of the two excluded keys, while the manifest key stays in the list.
     */
    internal fun getResourceUrls(): List<String> {
        val store = activeCache?.store ?: return emptyList()
        val keys = store.keySet().toList()

        // Leaves out the entries that are not cached resources
        return keys.minus(listOf("state", "pinning_cookies_map_key"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bootstrap_cache_view)

        val listView = findViewById<RecyclerView>(R.id.list_resources)
        listView.layoutManager = LinearLayoutManager(this)
        val adapter = BootstrapCacheAdapter(this, getResourceUrls())
        listView.adapter = adapter

        val searchView = findViewById<SearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(ResourceQueryListener(adapter, this))
    }
}

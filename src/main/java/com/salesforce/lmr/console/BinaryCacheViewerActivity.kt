/*
 * Shows the keys of the caching binary manager's store in a searchable list. The store is fetched
 * once when the activity is constructed. The list starts with every key except the bookkeeping
 * ones, and the search listener narrows it by reading the keys again.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.widget.SearchView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.devsupport.R
import com.salesforce.lmr.bootstrap.AppBootstrapManager
import com.salesforce.lmr.binary.CachingBinaryManager
import com.salesforce.lmr.storage.BinaryStore2

class BinaryCacheViewerActivity : AppCompatActivity() {
    internal val cache: BinaryStore2

    /**
     * Needs a bootstrap manager whose binary manager is a CachingBinaryManager; a null manager or
     * another type makes the cast, and so construction, throw.
     */
    init {
        val manager = AppBootstrapManager.bootstrapManager?.binaryManager as CachingBinaryManager
        cache = manager.cache
    }

    // Leaves out the store's own bookkeeping entries
    internal fun getBinaryUrls() = cache.store.keySet().toList()
        .minus(listOf("state", "meta_data_map"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.binary_cache_view)

        val listView = findViewById<RecyclerView>(R.id.list_binaries)
        listView.layoutManager = LinearLayoutManager(this)
        val adapter = BinaryUrlAdapter(this, getBinaryUrls())
        listView.adapter = adapter

        val searchView = findViewById<SearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(BinaryQueryListener(adapter, this))
    }
}

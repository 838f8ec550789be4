/*
 * Lists the module specifiers in the active module cache and narrows them as the user types in a
 * search box. Each query change re-reads the cache through getModuleSpecifiers and replaces the
 * adapter's specifiers with those that contain the typed text.
 */
package com.salesforce.lmr.console

import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.ViewIds
import com.salesforce.lmr.bootstrap.AppBootstrapManager

internal class ModuleCacheViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.module_cache_view)
        findViewById<RecyclerView>(ViewIds.list_modules).let { view ->
            view.layoutManager = LinearLayoutManager(this)
            val adapter = ModuleCacheAdapter(this, getModuleSpecifiers())
            view.adapter = adapter
            findViewById<SearchView>(ViewIds.search_view).let { searchView ->
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String) = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        // The match is a case-sensitive substring test, and an empty query keeps
                        // every specifier, since every string contains the empty string.
                        adapter.specifiers = getModuleSpecifiers().filter {
                            it.contains(newText)
                        }
                        return false
                    }
                })
            }
        }
    }

    /**
     * Yields an empty list when the manager, its module manager or its active cache is null.
     */
    internal fun getModuleSpecifiers(): List<String> =
        AppBootstrapManager.bootstrapManager?.moduleManager?.activeCache?.allSpecifiers()?.toList() ?: listOf()
}

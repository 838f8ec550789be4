/*
 * Shows a list of URL strings in a RecyclerView, one row per URL. Tapping a row opens
 * ResourceViewerActivity with the URL and a type, which the hosting activity works out from that
 * URL. Assigning a new list to urls replaces the data and redraws every row.
 */
package com.salesforce.lmr.console

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds

class BootstrapCacheAdapter(val context: BootstrapCacheViewerActivity, urls: List<String>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private fun openResourceViewer(url: String) {
        val intent = Intent(context, ResourceViewerActivity::class.java)
        // The type lookup lives on the hosting activity, so this adapter needs a
        // BootstrapCacheViewerActivity rather than any Context.
        val resourceType = context.getResourceType(url)
        intent.putExtra("resource_url", url)
        intent.putExtra("resource_type", resourceType)
        context.startActivity(intent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BootstrapCacheViewHolder {
        val view: View = inflater.inflate(LayoutIds.bootstrap_cache_row, parent, false)
        return BootstrapCacheViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index the current urls list, so they stay valid only because the setter
        // notifies after every replacement.
        val url = urls[position]
        (holder as BootstrapCacheViewHolder).apply {
            this.url.text = url
            // The click listener captures this bind's URL, and each rebind of a recycled holder
            // replaces it.
            this.url.setOnClickListener { openResourceViewer(url) }
        }
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    /**
     * Assigning here calls notifyDataSetChanged, so all visible rows rebind; the constructor's
     * initial value does not notify.
     */
    var urls: List<String> = urls
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}

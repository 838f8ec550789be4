/*
 * Shows binary-cache URLs in a RecyclerView, one row per URL. Tapping a row opens
 * BinaryViewerActivity with that URL under the "binary_url" extra. Assigning urls redraws the
 * whole list.
 */
package com.salesforce.lmr.console

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds

class BinaryUrlAdapter(
    val context: BinaryCacheViewerActivity,
    urls: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var urls: List<String> = urls
        set(value) {
            field = value
            // Each assignment rebinds every row, because no finer-grained change notice is sent.
            notifyDataSetChanged()
        }

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return urls.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlViewHolder {
        return UrlViewHolder(inflater.inflate(LayoutIds.binary_cache_row, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = urls[position]
        // The cast holds because onCreateViewHolder only ever builds UrlViewHolder.
        with(holder as UrlViewHolder) {
            this.url.text = url
            this.url.setOnClickListener {
                with(Intent(context, BinaryViewerActivity::class.java)) {
                    this.putExtra("binary_url", url)
                    context.startActivity(this)
                }
            }
        }
    }
}

/*
 * Keeps the URL text view of one row, found once when the holder is created.
 */
package com.salesforce.lmr.console

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.ViewIds

class BootstrapCacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val url: TextView = itemView.findViewById(ViewIds.url)
}

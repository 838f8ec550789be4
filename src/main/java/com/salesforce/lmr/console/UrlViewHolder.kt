/*
 * Holds a row's URL text view, found once per row so BinaryUrlAdapter can rebind it without
 * repeated lookups.
 */
package com.salesforce.lmr.console

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.ViewIds

class UrlViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val url: TextView = itemView.findViewById(ViewIds.url)
}

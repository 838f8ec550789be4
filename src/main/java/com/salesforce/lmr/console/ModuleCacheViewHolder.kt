/*
 * Keeps the specifier text view of one module row, found once at creation.
 */
package com.salesforce.lmr.console

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.ViewIds

class ModuleCacheViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val specifier: TextView = itemView.findViewById(ViewIds.specifier)
}

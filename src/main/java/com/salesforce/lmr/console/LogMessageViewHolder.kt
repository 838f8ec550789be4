/*
 * Keeps the text views of one log row, found once at creation, for LogMessageAdapter to fill on
 * each bind.
 */
package com.salesforce.lmr.console

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.ViewIds

class LogMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val level: TextView = itemView.findViewById(ViewIds.level)
    val subsystem: TextView = itemView.findViewById(ViewIds.subsystem)
    val category: TextView = itemView.findViewById(ViewIds.category)
    val date: TextView = itemView.findViewById(ViewIds.date)
    val message: TextView = itemView.findViewById(ViewIds.message)
}

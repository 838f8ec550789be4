/*
 * Holds a task row's card and its four text views, looked up once when the holder is built so that
 * binding can set them without searching again.
 */
package com.salesforce.lmr.console

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.devsupport.ViewIds

class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val card: CardView = itemView.findViewById(ViewIds.card)
    val startTime: TextView = itemView.findViewById(ViewIds.start_time)
    val description: TextView = itemView.findViewById(ViewIds.description)
    val duration: TextView = itemView.findViewById(ViewIds.duration)
    val note: TextView = itemView.findViewById(ViewIds.note)
}

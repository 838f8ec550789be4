/*
 * Shows LogMessage2 entries in a RecyclerView. Each bind fills a row's level, subsystem, category,
 * date and message views. Tapping the message copies that entry to the clipboard. Assigning
 * logMessages replaces the list and redraws every row.
 */
package com.salesforce.lmr.console

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.devsupport.LayoutIds
import com.salesforce.devsupport.LogMessage2

class LogMessageAdapter(context: Context?, logMessages: List<LogMessage2>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogMessageViewHolder {
        val view: View = inflater.inflate(LayoutIds.log_message_row, parent, false)
        return LogMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val logMessage = logMessages[position]
        // The date is formatted once per bind, so the shown date and the copied date are the same
        // string.
        val formattedDate = LogMessage2.dateFormat.format(logMessage.date)

        (holder as LogMessageViewHolder).apply {
            level.text = logMessage.level.name
            subsystem.text = logMessage.subSystem.name
            category.text = logMessage.category.name
            date.text = formattedDate
            message.text = logMessage.message
            // The listener captures this bind's message and date; a recycled holder gets a new
            // listener on its next bind.
            message.setOnClickListener { view -> copyLogMessage(formattedDate, logMessage, view) }
        }
    }

    override fun getItemCount(): Int {
        return logMessages.size
    }

    /**
     * Replacing the list calls notifyDataSetChanged, so positions and the item count match the new
     * list.
     */
    var logMessages: List<LogMessage2> = logMessages
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * Copies the row as "date tag message", using the same formatted date shown in the row
         * (static, as the row's compiled click listener, ClickDispatcher, calls it).
         */
        @JvmStatic
        fun copyLogMessage(formattedDate: String, logMessage: LogMessage2, view: View) {
            // The pieces are joined by single spaces, for example a formatted date D, tag T and
            // message M become "D T M".
            view.context.copyToClipboard(
                "Log message",
                "${formattedDate} ${logMessage.computeTag()} ${logMessage.message}"
            )
        }
    }
}

package com.salesforce.lmr.console

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.devsupport.LayoutIds

import java.text.SimpleDateFormat

class TaskAdapter(context: Context?, tasks: List<ConsoleTask>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tasks: List<ConsoleTask> = tasks
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = inflater.inflate(LayoutIds.task_row, parent, false)
        return TaskViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    fun dpToPx(ctx: Context, dp: Int): Int {
        // This scales by xdpi, the physical horizontal density, rather than the logical density.
        // At 320 xdpi, 16dp becomes round(16 * 320 / 160) = 32px.
        return Math.round(dp * (ctx.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val task = tasks[position]

        val startTime = dateFormat.format(task.startTime)

        // A negative duration is shown as "never ended". Zero and positive values print as
        // milliseconds, for example "250ms".
        val duration =
            if (task.durationMs < 0) "never ended" else "${task.durationMs}ms"

        val note = task.note ?: ""

        // The cast holds because onCreateViewHolder only ever creates TaskViewHolder.
        with(holder as TaskViewHolder) {
            this.startTime.text = startTime
            this.description.text = task.description
            this.duration.text = duration
            this.note.text = note
            // Add margin to left to simulate indenting
            val params = this.card.layoutParams as ViewGroup.MarginLayoutParams
            // The left margin is set on every bind because holders are recycled. Each depth level
            // indents by 16dp, so depth 0 clears any indent left over from a previous row.
            params.setMargins(
                dpToPx(this.card.context, task.getDepth() * 16),
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            // This is needed so the changed margin takes effect on a reused view.
            this.card.requestLayout()
        }
    }

    companion object {
        /**
         * The pattern uses 24-hour time with milliseconds, for example 14:05:09.123.
         * SimpleDateFormat is not thread-safe, so this shared instance should only be used from
         * the binding thread.
         */
        val dateFormat = SimpleDateFormat("HH:mm:ss.SSS")
    }
}

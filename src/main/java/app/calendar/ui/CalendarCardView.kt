/*
 * Card view for the calendar event list; callers assign its binding, click callback and
 * EventTimeline, and showEmptyState replaces any event rows with a message.
 */
package app.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.local.LocalEventData
import app.sorting.EventTimeline
import prediction3.CalendarCardBinding

class CalendarCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before showEmptyState or any observer touches the view, since reading an
     * unset lateinit throws.
     */
    lateinit var binding: CalendarCardBinding
    lateinit var onClickCallback: (LocalEventData) -> Unit
    lateinit var algorithm: EventTimeline

    // Lets other classes check the lateinit callback without triggering an access exception.
    val hasOnClickCallback: Boolean
        get() = ::onClickCallback.isInitialized

    /**
     * Rows from an earlier load are removed first so they do not remain under the message.
     */
    fun showEmptyState() {
        binding.eventsContainer.removeAllViews()
        binding.emptyMessage.visibility = View.VISIBLE
        binding.emptyMessage.text = resources.getString(R.string.calendar_card_text)
    }
}

package eventsummary

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The views of one event row of the event summary card, as the card's observer finds them: the
 * colour indicator, the row's content layout, the subject and the time. The row view
 * (ConversationHeaderView) writes its subject and time through them.
 */
class EventSummaryItemBinding(
    private val root: LinearLayout,
    @JvmField val first: View,
    @JvmField val second: LinearLayout,
    @JvmField val third: TextView,
    @JvmField val fourth: TextView,
    @JvmField val kind: Int
) : ViewBinding {
    /** The subject's text view. */
    @JvmField val subjectView: TextView = third

    /** The time's text view. */
    @JvmField val timestampView: TextView = fourth

    override fun getRoot(): View = root
}

package prediction3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * One class covers several unrelated roles, and kind records which constructor built it and so
 * what source, items, holder, cache and scratch hold. Members written for one kind cast these
 * fields and throw ClassCastException on an instance of another kind.
 */
class CalendarCardBinding(
    val source: Any?,
    val items: Any?,
    var holder: Any?,
    var cache: Any?,
    var scratch: Any?,
    val kind: Int,
) : ViewBinding  {

    /**
     * Kinds 1 and 2 expect a ConstraintLayout as source; every other kind expects a
     * SwipeRefreshLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            1-> source as ConstraintLayout
            2-> source as ConstraintLayout
            else -> source as SwipeRefreshLayout
        }
    }

    /** Kind 1, the calendar card: the pulsing placeholder, the event rows and the two messages. */
    val loadingIndicator: ImageView
        get() = items as ImageView
    val eventsContainer: LinearLayout
        get() = holder as LinearLayout
    val emptyMessage: TextView
        get() = cache as TextView
    val secondaryMessage: TextView
        get() = scratch as TextView

    /** Kind 2, the card header: configure button, loading spinner, title and sync-failed icon. */
    val cardConfigureButton: ImageView
        get() = items as ImageView
    val cardLoading: ProgressBar
        get() = holder as ProgressBar
    val title: TextView
        get() = cache as TextView
    val syncFailed: ImageView
        get() = scratch as ImageView

    /** Kind 4, the mobile home screen (MobileHomeFragment): the empty state and the card recycler. */
    val emptyState: Any?
        get() = items
    val recycler: Any?
        get() = holder
}

package prediction3

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.PredictionService
import manifest.ManifestModelLoader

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
) : ViewBinding, PredictionService  {

    /**
     * Kind 0, the screen parser's prediction service (TrackingScheduler's model): items holds the
     * Firebase ML manifest that initialize turns into the model loader stored in holder; start keeps
     * its timer in cache and its session in scratch.
     */
    constructor(firebaseMLManifest: String) : this(
        CalendarCardBinding::class.java.canonicalName, firebaseMLManifest, null, null, null, 0
    )

    override fun initialize() {
        holder = ManifestModelLoader(items as String)
    }

    /**
     * Predicts over [view] every [interval] ms for [duration] ms; without initialize there is no
     * model and the session predicts nothing, though the timer still runs.
     */
    override fun start(view: View, duration: Long, interval: Long, listener: PredictionListener) {
        val session = LabelerSession(holder as ManifestModelLoader?)
        scratch = session
        val timer = PredictionTimer(session, view, listener, duration, interval)
        // Kept so stop can cancel them; before start both are null and stop does nothing.
        cache = timer
        timer.start()
    }

    override fun stop() {
        (cache as PredictionTimer?)?.cancel()
        (scratch as LabelerSession?)?.cancel()
    }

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

package prediction3

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import callbacks.TickAction
import common.Checks
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.PredictionService
import components.ComponentRegistry
import labeling.ImageLabeler
import labeling.LabelerOptions
import labeling.LabelerOptionsBuilder
import manifest.ManifestModelLoader
import mlerrors.MlException
import vision.VisionFactory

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
) : PredictionService,  ViewBinding  {

    /**
     * Kind 0: items holds the manifest string that initialize turns into the loader stored in
     * holder.
     */
    constructor(firebaseMLManifest: String) : this(
        CalendarCardBinding::class.java.canonicalName, firebaseMLManifest, null, null, null, 0
    )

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

    override fun start(
        view: View,
        frameTimestampMicros: Long,
        detectionInterval: Long,
        listener: PredictionListener
    ) {
        // Without initialize the loader is null, and the session is made with no labeler.
        val loader = holder as ManifestModelLoader?
        var labeler: ImageLabeler? = null
        if (loader != null) {
            try {
                val builder = LabelerOptionsBuilder()
                Checks.checkNotEmpty("esp_local_model", "Local model name cannot be null or empty.")
                builder.localModelName = "esp_local_model"
                Checks.checkArgument(
                    "Confidence Threshold should be in range [0.0f, 1.0f].",
                    0.0f.compareTo(0.0f) >= 0 && 0.0f.compareTo(1.0f) <= 0
                )
                builder.confidenceThreshold = 0.0f
                Checks.checkArgument(
                    "At least one of local model name or remote model name must be set.",
                    !TextUtils.isEmpty(builder.localModelName) || !TextUtils.isEmpty(null)
                )
                val options = LabelerOptions(builder.localModelName, builder.confidenceThreshold)
                labeler = (ComponentRegistry.getInstance().get(VisionFactory::class.java) as VisionFactory)
                    .createLabeler(options)
            } catch (e: MlException) {
                // On failure the labeler stays null, but the session and the timer still start.
                Log.e(loader.tag, "Failed with Exception", e)
            }
        }
        scratch = LabelerSession(labeler)
        val tick = TickAction(5, this, view, listener)
        val timer: CountDownTimer = PredictionTimer(tick, frameTimestampMicros, detectionInterval)
        // The timer and the session are kept so stop can cancel them; before start both are null
        // and stop does nothing.
        cache = timer
        timer.start()
    }

    override fun stop() {
        (cache as PredictionTimer?)?.cancel()
        (scratch as LabelerSession?)?.cancel()
    }

    override fun initialize() {
        holder = ManifestModelLoader(items as String)
    }
}

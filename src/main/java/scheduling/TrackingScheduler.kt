package scheduling

import android.view.View
import com.salesforce.android.einsteinscreenparser.TrackerDelegate
import prediction2.PredictionTimerTask
import prediction2.PredictionTracker
import prediction3.CalendarCardBinding
import java.util.Timer

/**
 * Schedules the screen tracking that TrackerImpl hands on: the prediction service made from the
 * Firebase ML manifest (CalendarCardBinding kind 0) predicts over the view from a timer, and the
 * tracker (PredictionTracker) passes each prediction to the delegate.
 */
class TrackingScheduler {
    private val tracker = PredictionTracker()

    fun initialize(firebaseMLManifest: String) {
        tracker.model = CalendarCardBinding(firebaseMLManifest).also { it.initialize() }
    }

    /**
     * Starts tracking [view] after the tracker's interval, or at once when [immediate]; false when
     * the service was never initialized.
     */
    fun startTracking(view: View, delegate: TrackerDelegate, immediate: Boolean): Boolean {
        if (tracker.model == null) {
            return false
        }
        stopTracking()
        tracker.delegate = delegate
        tracker.timer = Timer().also {
            it.schedule(PredictionTimerTask(tracker, view), if (immediate) 0L else tracker.intervalMillis)
        }
        return true
    }

    fun stopTracking() {
        tracker.timer?.cancel()
        tracker.timer = null
        tracker.model?.stop()
        tracker.delegate = null
    }
}

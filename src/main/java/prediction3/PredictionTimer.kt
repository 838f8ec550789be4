package prediction3

import android.os.CountDownTimer
import android.view.View
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.Predictor

/**
 * Runs the session's prediction over the view every [interval] ms until [duration] ms have passed
 * (CalendarCardBinding kind 0's start); started on the main thread, as PredictionTimerTask starts
 * the service.
 */
class PredictionTimer(
    private val session: Predictor,
    private val view: View,
    private val listener: PredictionListener,
    duration: Long,
    interval: Long
) : CountDownTimer(duration, interval) {

    override fun onTick(millisUntilFinished: Long) {
        session.predict(view, listener)
    }

    override fun onFinish() {
    }
}

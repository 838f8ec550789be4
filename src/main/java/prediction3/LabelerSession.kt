package prediction3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.Predictor
import manifest.ManifestModelLoader

/**
 * The prediction service's session (CalendarCardBinding kind 0): each prediction draws the view
 * into a bitmap, labels it with the manifest's model and hands the most confident label to the
 * listener with the time it took. No model, a view not laid out yet, or no label gives no
 * prediction; once cancelled it predicts nothing more.
 */
class LabelerSession(private val model: ManifestModelLoader?) : Predictor {

    @Volatile
    private var cancelled = false

    override fun predict(view: View, listener: PredictionListener) {
        if (cancelled || model == null || view.width <= 0 || view.height <= 0) {
            return
        }
        val started = SystemClock.elapsedRealtime()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val best = model.label(bitmap).maxByOrNull { it.score }
        bitmap.recycle()
        if (best != null) {
            listener.predicted(PredictionResult(best.label), SystemClock.elapsedRealtime() - started)
        }
    }

    override fun cancel() {
        cancelled = true
    }
}

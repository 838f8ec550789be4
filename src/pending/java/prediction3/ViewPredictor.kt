/*
 * Runs text recognition on a snapshot of a view. predict draws the view into a new ARGB_8888
 * bitmap of its current size, wraps it in LazyBitmap and passes it to the recognizer. On the
 * returned task it registers a PredictionRequest carrying the bitmap, creation time and listener,
 * plus a ShareUrlCallback. Exceptions are logged and the last bitmap is recycled.
 */
package prediction3

import callbacks.ShareUrlCallback
import vision.TextRecognizer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.g_2
import com.salesforce.android.einsteinscreenparser.prediction.PredictionListener
import com.salesforce.android.einsteinscreenparser.prediction.Predictor
import image.convert.LazyBitmap
import java.util.Date

class ViewPredictor(private val recognizer: TextRecognizer?) : Predictor {

    /**
     * Kept so the exception handler can recycle the bitmap from the latest snapshot.
     */
    private var lastBitmap: Bitmap? = null
    companion object{
        private val TAG = ViewPredictor::class.java.canonicalName
    }

    override fun cancel() {
        recognizer?.close()
    }

    override fun predict(view: View, listener: PredictionListener) {
        try {
            // A zero-sized view logs an error and yields no bitmap, so no recognition starts and
            // the listener is not called.
            val bitmap: Bitmap? = if (view.height > 0 && view.width > 0) {
                val measuredWidth = view.width
                val measuredHeight = view.height
                val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                    with(measuredWidth to measuredHeight){
                        view.draw(Canvas(bitmap))
                    }
                bitmap
            } else {
                Log.e(TAG, "View height and width are invalid, unable to perform prediction")
                null
            }

            lastBitmap = bitmap
            if (bitmap != null) {
                val image = LazyBitmap(bitmap)
                val createdAt = Date().time
                // With no recognizer, or no task returned, nothing is registered.
                recognizer?.processImage(image)?.let { task ->
                    task.f(g_2.a, PredictionRequest().apply {
                        this.bitmap = bitmap
                        this.createdAt = createdAt
                        this.listener = listener
                    })
                    task.c(ShareUrlCallback(20, bitmap, listener))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Prediction Failed with Exception", e)
            lastBitmap?.recycle()
        }

    }
}

package scanning

import android.graphics.Point
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A barcode found in a camera frame: ML Kit's result and its corners in that frame, if known.
 */
data class DetectedBarcode(
    val visionBarcode: Barcode,
    val cornerPoints: Array<Point>?
)

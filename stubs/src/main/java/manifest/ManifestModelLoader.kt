// Stands in for Firebase ML's AutoML local model (the model a manifest in the app's assets names)
// and its on-device image labeler, which the screen parser's prediction service labels screens
// with: firebase-ml-vision-automl is served by no registry here, and the model is the device's
// asset. It keeps the manifest it was made from and finds no label in any image.
package manifest

import android.graphics.Bitmap
import labeling.LabelKey

class ManifestModelLoader(val manifest: String) {

    /** The labels the model finds in [image], with their confidence; none without the model. */
    fun label(image: Bitmap): List<LabelKey> = emptyList()
}

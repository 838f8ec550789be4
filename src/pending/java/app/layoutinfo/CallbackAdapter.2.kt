// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.layoutinfo

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import app.camera.DefaultSecureMapper

class CallbackAdapter(val target: Any?, val kind: Int) :
    OnItemClickListener, Consumer<Any?>, Function<Any, Any>,
    ImageAnalysis.Analyzer, SearchView.OnCloseListener, Predicate<Any>,
    ImageReaderProxy.OnImageAvailableListener, Action, ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>, SingleOnSubscribe<Any?>, ResolutionFilter {

    override fun analyze(image: ImageProxy) {
        (target as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        val mapper = target as DefaultSecureMapper
        // The count is raised under the mapper's lock; onImageReceived runs after the lock is
        // released.
        synchronized(mapper.lock) {
            mapper.imageCount++
        }
        mapper.onImageReceived(reader)
    }
}

/*
 * When invoked, opens the visual-media picker limited to images and passes no launch options. The
 * picked result comes back through the launcher's registered callback.
 */
package copilot.ui2

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

import androidx.activity.result.ActivityResultLauncher

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class PhotoPickerAction(private val launcher: ActivityResultLauncher<PickVisualMediaRequest>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly), null)
    }
}

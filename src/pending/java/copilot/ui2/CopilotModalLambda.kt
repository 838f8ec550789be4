/*
 * Composable content that passes a zero-size modifier to P_2.c and then shows the attachment
 * picker, unless the composer can skip the group.
 */
package copilot.ui2

import android.view.View

import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class CopilotModalLambda(
    private val model: CopilotModalViewModel,
    private val view: View,
    private val onPhotoPick: ActivityResultLauncher<PickVisualMediaRequest>,
    private val onCameraPick: ActivityResultLauncher<Uri>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        // Content is emitted when the masked flags differ from 2 or the composer is not skipping.
        // Otherwise skipToGroupEnd keeps what was composed before.
        if ((num and 0xb) != 2 || !composer.skipping) {
            val companion = Modifier.Companion
            P_2.c(composer, companion.size(0.dp))
            // The picker's callback passes the view and both launchers to onAttachmentRequested,
            // so this lambda does not itself choose between photo and camera.
            CopilotModalContainer.AttachmentPicker(
                { this.model.onAttachmentRequested(this.view, this.onPhotoPick, this.onCameraPick) },
                composer,
                0
            )
            return
        }
        composer.skipToGroupEnd()
    }
}

/*
 * Shows an image from a Uri full screen inside the Copilot modal. showImagePreview sets the view
 * model's modalHeight to 0.dp and then calls showModal with a composable that draws
 * renderImagePreview. The preview's close callback calls closeModal on that same view model. The
 * image is loaded through Coil, and a close button is laid over it in the top-left corner. That
 * button reads its view model from the LocalCopilotModalViewModel composition local rather than
 * taking it as a parameter.
 */
package copilot.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import copilot.ui.LocalCopilotModalViewModel as LocalModalViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick

@Composable
fun renderCloseButton(modifier: Modifier, onClick: () -> Unit) {
    val viewModel = LocalModalViewModel.current
    // Besides calling the caller's onClick, the button gets the library onClick modifier, which
    // calls closeModal on the view model read from the composition local.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(52.dp).locator("copilot_close_image_preview_button")
            .onClick { viewModel.closeModal() }
    ) {
        Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
    }
}

@Composable
fun renderImagePreview(uri: Uri, onCloseClicked: () -> Unit) {
    Box(modifier = Modifier) {
        // FillWidth scales the image to the full width and keeps its aspect ratio, so any leftover
        // height shows the black background set on the modifier.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(uri).build(),
            contentDescription = null,
            modifier = Modifier.background(Color.Black).align(Alignment.Center).fillMaxSize()
                .locator("copilot_image_preview"),
            contentScale = ContentScale.FillWidth
        )
        // Later children of a Box are drawn on top, so declaring the button after the image keeps
        // it above the picture in the top-left corner.
        renderCloseButton(Modifier.align(Alignment.TopStart), onCloseClicked)
    }
}

internal fun showImagePreview(modalViewModel: CopilotModalViewModel, uri: Uri) {
    modalViewModel.modalHeight.value = 0.dp
    modalViewModel.showModal {
        renderImagePreview(uri) {
            modalViewModel.closeModal()
        }
    }
}

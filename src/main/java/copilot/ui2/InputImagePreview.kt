package copilot.ui2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The image attached to the message being written, shown above the chat input as a small rounded
 * thumbnail, as the user's image messages show theirs; a tap runs [onClick].
 */
@Composable
fun previewInputImage(imageUri: Uri, onClick: () -> Unit) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(imageUri).build(),
        contentDescription = stringResource(R.string.copilot_contentDescription_image_selected),
        modifier = Modifier
            .padding(dimensionResource(R.dimen.copilot_spacing_small))
            .size(64.dp)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_xs)))
            .locator("copilot_input_image")
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}

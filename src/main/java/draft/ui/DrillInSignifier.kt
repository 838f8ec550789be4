/*
 * Draws the fixed error icon used as the trailing drill-in signifier on the draft status row. It
 * is sized from a dimension resource and tagged "drill_in_signifier" for tests, and the caller
 * supplies the accessibility description.
 */
package draft.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import app.compose.ui.PainterImage as ImageIconComposable
import app.compose.ui.IconResource

@Composable
internal fun drillInSignifier(contentDescription: String) {
    // Unlike the status icon, this image carries a content description, so accessibility services
    // announce it.
    ImageIconComposable(
        painter = IconResource.painter(R.drawable.ic_draft_list_item_error),
        modifier = Modifier
                .testTag("drill_in_signifier")
                .size(dimensionResource(id = R.dimen.draft_drill_colors_signifier_size)),
        contentDescription = contentDescription,
    )
}

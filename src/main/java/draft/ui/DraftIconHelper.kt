/*
 * Draws a draft's icon inside a box of fixed width, using the theme's record icon when a theme is
 * given and the default drawable otherwise. When the upload failed, an error badge is drawn over
 * it in the same box. The box width comes from dimension resources read in pixels and converted to
 * dp, so the layout follows the device density.
 */
package draft.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.base.SalesforceRecordIcon
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation

@Composable
fun drawDraftIcon(
    themeRepresentation: ThemeRepresentation?,
    isUploadFailed: Boolean
) {
    val context = LocalContext.current
    // getDimension returns pixels, so the sum is divided by density to get dp; for example 96px at
    // density 2.0 gives a box 48dp wide.
    val density = LocalDensity.current.density
    // a failed upload needs room for the error badge next to the icon
    val minIconSizeDp = (if (isUploadFailed) context.resources.getDimension(R.dimen.draft_error_icon_size) + context.resources.getDimension(R.dimen.slds_spacing_large) else context.resources.getDimension(R.dimen.draft_icon_size)) / density
    Box(modifier = Modifier.width(minIconSizeDp.dp)) {
        // Both branches show the same default drawable when no theme icon is available: it is the
        // fallback of the record icon and the direct image otherwise.
        if (themeRepresentation != null) {
            SalesforceRecordIcon(
                themeRepresentation,
                false,
                fallbackDrawableResId = R.drawable.ui_salesforce_default_icon
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ui_salesforce_default_icon),
                contentDescription = null,
                modifier = Modifier.testTag("draft_icon")
            )
        }
        // Box stacks children from the top-start corner, so padding the badge by the error icon
        // size on every side shifts it right and down, into the extra width reserved above.
        if (isUploadFailed) {
            Image(
                painter = painterResource(R.drawable.ui_preset_error),
                contentDescription = null,
                modifier = Modifier
                    .testTag("draft_error_icon")
                    .padding(
                        horizontal = dimensionResource(R.dimen.draft_error_icon_size),
                        vertical = dimensionResource(R.dimen.draft_error_icon_size)
                    )
            )
        }
    }
}

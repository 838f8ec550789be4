/*
 * Shows a single drawable, centred in a row with a small top gap. The drawable is chosen at
 * runtime by the name held in the view's "text" parameter. It is drawn at a fixed square size.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.ui.IconResource
import app.compose.ui.PainterImage as ImageIconComposable
import app.encoders.getStringParam
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.res.dimensionResource

object DraleZoIcon {

    @Composable
    fun renderIcon(prefModifier: Modifier, view: UVMView) {
        // The context supplies the application resources and the package name for the runtime
        // drawable lookup.
        val context = LocalContext.current
        // A missing "text" parameter gives an empty name. Resources.getIdentifier returns 0 when
        // no drawable matches the name.
        val testId = view.getStringParam("text", "")


        // The row centres the image on both axes, and only the top padding is non-zero.
        Row(
            modifier = prefModifier
                .padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.slds_spacing_2xs),
                    end = 0.dp,
                    bottom = 0.dp
                )
                .testTag("Feature Promotion Icon"),
            verticalAlignment =  Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center){


            // The drawable is looked up by the name given in the view's "text" property.
            val resId = context.applicationContext.resources.getIdentifier(
                testId,
                "drawable",
                context.applicationContext.packageName
            )

            // The caller's modifier applies to the Row only; the image takes its own size.
            ImageIconComposable(
                painter = IconResource.painter(resId),
                contentDescription = "FP_ICON_CONTENT_DESCRIPTION",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.slds_spacing_lg), dimensionResource(R.dimen.slds_spacing_lg)),
                alignment = Alignment.Center
            )
        }

    }

}

/*
 * Draws a white, rounded, tappable row that holds an info icon and a description line. Tapping the
 * row opens search through ContactHelpers, passing the platform API and the current
 * LocalSearchQuery value. The description comes from the view's "description" param, resolved
 * through the label resolver as a format pattern and filled with that same LocalSearchQuery value.
 * As a result, both the text and the tap follow whatever query the enclosing composition provides.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.salesforce.uemservice.models.UVMView
import app.encoders.getStringOrDefault
import app.strings.StringResolver as LabelResolver
import platform.LocalPlatformAPI
import app.contacts2.ContactHelpers

@Composable
fun ViewDescriptionContent(view: UVMView) {
    // Composition locals cannot be read inside the click handler, so the platform API is captured
    // here during composition.
    val platformAPI = LocalPlatformAPI.current
    // This holds the LocalSearchQuery value, captured for the click handler for the same reason;
    // the text below reads the local again during composition.
    val currentNamespace = LocalSearchQuery.current
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.slds_card_spacing_medium))
            .height(dimensionResource(R.dimen.slds_width_toggle))
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(dimensionResource(R.dimen.slds_border_radius_large)))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) {
                // Each tap uses the values captured at the most recent composition.
                ContactHelpers.openSearch(platformAPI, currentNamespace)
            },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_card_spacing_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row's spacing separates the icon from the text, and the icon's own start padding
        // insets it from the rounded edge.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = stringResource(R.string.mcf_search_leading_icon),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.view_description_start))
                .size(dimensionResource(R.dimen.mcf_search_icon_size)),
            tint = colorResource(R.color.view_description_tint)
        )
        // The resolved description label is a format pattern filled with the current namespace
        Text(
            text = String.format(
                LabelResolver.getString(LocalContext.current, view.getStringOrDefault("description", "")),
                LocalSearchQuery.current
            ),
            color = colorResource(R.color.contacts_screens_color_3),
            fontSize = dimensionResource(R.dimen.slds_font_size_medium).value.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    }
}

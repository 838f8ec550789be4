/*
 * Holds the two icon slots of the contact search bar as stored composable lambdas, so the same
 * instances can be passed wherever a leading or trailing icon slot is taken. Both draw at the same
 * icon size and with the same search-icon tint, and differ only in glyph, description and which
 * edge is padded.
 */
package contacts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources2.DimenIds
import app.resources2.SldsColors
import app.resources2.StringIds
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Close

object SearchBarComposables {

    /**
     * Magnifier glass, inset from the start edge by the small card spacing.
     */
    val leadingIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.mcf_search_leading_icon),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.slds_card_spacing_small))
                .size(dimensionResource(R.dimen.mcf_search_icon_size)),
            tint = colorResource(SldsColors.mcf_color_search_icon)
        )
    }

    /**
     * Close icon, inset from the end edge, mirroring the leading icon's start padding.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(StringIds.mcf_search_trailing_icon),
            modifier = Modifier.padding(end = dimensionResource(DimenIds.slds_spacing_small))
                .size(dimensionResource(DimenIds.mcf_search_icon_size)),
            tint = colorResource(SldsColors.mcf_color_search_icon)
        )
    }
}

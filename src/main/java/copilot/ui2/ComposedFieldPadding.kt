/*
 * Pads a modifier with the large horizontal global inset on start and end and the small spacing on
 * top and bottom, reading both from dimension resources during composition so they follow the
 * current configuration.
 */
package copilot.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object ComposedFieldPadding : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(
            start = dimensionResource(R.dimen.global_horizontal_padding_large_array),
            end = dimensionResource(R.dimen.global_horizontal_padding_large_array),
            top = dimensionResource(R.dimen.spacing_sm),
            bottom = dimensionResource(R.dimen.spacing_sm),
        )
    }
}

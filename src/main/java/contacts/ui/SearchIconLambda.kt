/*
 * Draws a small text label in the search-icon colour inside a Row, as a callable object that holds
 * the RowScope it belongs to.
 */
package contacts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import app.resources2.DimenIds
import app.resources2.SldsColors

class SearchIconLambda(
    val rowScope: RowScope,
    val label: String
) {
    @Composable
    operator fun invoke() {
        // align is a RowScope member, so the stored scope is needed to centre the label vertically
        // within that row.
        Text(
            text = label,
            modifier = with(rowScope) { Modifier.align(Alignment.CenterVertically) },
            fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
            color = colorResource(SldsColors.mcf_color_search_icon)
        )
    }
}

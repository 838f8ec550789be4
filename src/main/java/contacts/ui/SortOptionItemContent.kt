/*
 * Renders one row of a sort-option list: a check mark and the option label, with the whole row
 * tappable to reload the fragment's records for that row's index. The same index picks the label
 * from sortOptions and the enum value from SortOrder.values(), so both must list options in the
 * same order, and an index outside either array throws. For index 2, the mark is opaque when
 * loadState holds SortOrder.values()[2] and fully transparent otherwise, including when the view
 * model is null, so it still reserves its space.
 */
package contacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sort.SortOrder2 as SortOrder
import app.contacts.ui.ContactListFragment

class SortOptionItemContent(
    private val sortOptions: Array<String>,
    private val holder: ContactListFragment,
) {
    /**
     * An operator extension on LazyItemScope, so it is called with an index from within a lazy
     * list item scope.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index is widened to Long for loadRecords, and each row captures its own index.
        val onSortOptionClick: () -> Unit = {
            holder.loadRecords(index.toLong())
        }

        // The test tag embeds the label so UI tests can pick a row by its text; the fixed height
        // and full width make the whole row the tap target.
        Row(
            modifier = Modifier
                .testTag("sort selection row " + sortOptions[index])
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.sort_option_size))
                .clickable(
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onSortOptionClick
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The check mark is only visible on the currently selected sort option
            Image(
                painter = painterResource(R.drawable.sort_option_painter),
                contentDescription = "Contact",
                modifier = Modifier
                    .size(22.dp)
                    .alpha(if (SortOrder.values()[index] == holder.viewModel?.loadState?.value) 1f else 0f),
            )
            // A fixed gap between the 22dp mark and the label.
            Spacer(Modifier.width(8.dp))
            // Fills the remaining width, with extra start padding from resources before the label
            // text.
            Text(
                text = sortOptions[index],
                style = TextStyle(
                    color = colorResource(R.color.composable_singletons_buttons_color_2),
                    fontSize = dimensionResource(R.dimen.slds_font_size_text_medium).value.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = dimensionResource(R.dimen.slds_font_size_x_large).value.sp,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.sort_option_start))
            )
        }
    }
}

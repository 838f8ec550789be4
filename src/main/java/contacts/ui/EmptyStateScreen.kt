/*
 * Draws the empty-state placeholder: a full-width decorative illustration above a centered body
 * message, stacked from the top-start of a column whose padding, text color and sizes all come
 * from resources.
 */
package contacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.strings.StringResolver

@Composable
fun EmptyState(modifier: Modifier) {
    // Padding is appended to the caller's modifier, so whatever the caller set sits outside these
    // insets.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(
            horizontal = dimensionResource(R.dimen.empty_state_horizontal),
            vertical = dimensionResource(R.dimen.slds_card_spacing_large),
        ),
    ) {
        // A null content description marks the image as decorative for accessibility services, and
        // the test tag lets UI tests find the empty state.
        Image(
            painter = painterResource(R.drawable.empty_state_painter),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().testTag("emptyState"),
        )
        // The dollar sign in the key is escaped so Kotlin keeps it literally rather than reading a
        // string template. Font size and line height reuse a dp resource's number as sp, so a 12dp
        // resource becomes 12sp and follows the user's font scale.
        Text(
            text = StringResolver.getString(LocalContext.current, "\$ec_empty_state_body"),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(R.color.empty_state_color),
                fontSize = dimensionResource(R.dimen.slds_font_size_text_small).value.sp,
                lineHeight = dimensionResource(R.dimen.slds_font_size_text_x_large).value.sp,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

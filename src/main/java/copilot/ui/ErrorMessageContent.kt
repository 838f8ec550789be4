/*
 * Draws a full-width error box with a warning icon beside the message text, styled from app colour
 * and dimension resources. The outer column's modifier is built first, then a start-aligned row
 * places the icon and the text. The text carries a polite live-region semantics block, so
 * accessibility services can announce the error.
 */
package copilot.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.salesforce.mobilecustomization.components.compose.locator

/** Error box showing an icon next to [message]. */
@Composable
fun ErrorMessageContent(message: String) {
    // Each modifier chain below starts from this empty Modifier, so the outer box's locator, width
    // and background never spill onto the icon or text.
    val arrangementInstance = Modifier
    // The background comes before the padding, so the colour also fills the padded border around
    // the content.
    val paddingModifier = Da_2.f(
        arrangementInstance.locator("copilot_chat_response_error").fillMaxWidth(1.0f),
        currentComposer,
        R.dimen.error_message_size,
    )
        .background(colorResource(R.color.error_message_color))
        .padding(dimensionResource(R.dimen.slds_spacing_small))
    Column(modifier = paddingModifier) {
        // Spaces the icon and text apart and packs them from the start edge.
        val space = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small), Alignment.Start)
        Row(horizontalArrangement = space, verticalAlignment = Alignment.CenterVertically) {
            // The width and height come from the same dimension, so the icon is always square.
            val iconModifier = arrangementInstance
                .padding(dimensionResource(R.dimen.slds_border_width_thin))
                .width(dimensionResource(R.dimen.error_message_size_2))
                .height(dimensionResource(R.dimen.error_message_size_2))
            // A null description leaves the decorative icon out of accessibility output, so only
            // the message is read.
            Image(painterResource(R.drawable.error_message_icon), contentDescription = null, modifier = iconModifier)
            // Merging descendants makes the message one accessibility node, and the locator tag
            // lets it be found by id.
            Text(
                message,
                modifier = arrangementInstance.locator("copilot_error_message")
                    .padding(end = dimensionResource(R.dimen.slds_card_spacing_small))
                    .semantics(mergeDescendants = true, properties = ErrorSemantics),
                style = TextStyles.mutedTitleStyle,
            )
        }
    }
}

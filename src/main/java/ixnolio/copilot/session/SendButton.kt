/*
 * Draws the circular send button. It is a Row of send_button_size, clipped to a circle and filled
 * with send_button_color. A click calls onSend and shows a bounded ripple, and the Row holds the
 * send icon with an accessibility label.
 */
package ixnolio.copilot.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.android.agentforcesdkimpl.R
import com.salesforce.mobilecustomization.components.compose.locator

internal object SendButton {
  @androidx.compose.runtime.Composable
  fun SendButtonContent(onSend: () -> Unit) {
    // Order matters: the size is set first and the clip comes before the background, so the color
    // fills only the circle.
    val modifier =
      Modifier
        .size(dimensionResource(R.dimen.send_button_size))
        .clip(CircleShape)
        .background(colorResource(R.color.send_button_color))

    // Because clickable follows the clip in the modifier chain, this bounded ripple is drawn
    // inside the circle rather than past it.
    val indication = ripple(bounded = true)
    // Remembered so press and ripple state survive recomposition.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Row(
      modifier =
        modifier
          .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onClick = { onSend() }
          )
          .locator("copilotSend"),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
      // The icon has its own size, slds_card_spacing_medium, independent of the circle's
      // send_button_size.
      Image(
        painter = painterResource(com.salesforce.android.agentforcesdkimpl.R.drawable.selector_sdk_copilot_send),
        contentDescription = stringResource(
          R.string.sf__accessibility_label_copilot_send
        ),
        modifier = Modifier.size(dimensionResource(R.dimen.slds_card_spacing_medium)),
      )
    }
  }
}

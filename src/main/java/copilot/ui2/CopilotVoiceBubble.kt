package copilot.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.compose.locator
import copilot.ui.CopilotActionHandler

/**
 * The voice bubble under the input modal: a tap runs [onVoiceClicked] (the voice handler, which
 * starts voice input or stops it); while [enableStopVoiceButton] is true it shows the stop icon,
 * else the microphone.
 */
@Composable
fun CopilotVoiceBubble(
  enableStopVoiceButton: MutableState<Boolean>,
  onVoiceClicked: CopilotActionHandler,
) {
  Box(
    modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.slds_square_icon_medium_content)),
    contentAlignment = Alignment.Center,
  ) {
    Icon(
      painter = painterResource(if (enableStopVoiceButton.value) R.drawable.slds_icon_utility_stop else R.drawable.ic_mic),
      contentDescription = stringResource(R.string.microphone),
      modifier = Modifier
        .locator("copilotVoiceBubble")
        .size(dimensionResource(R.dimen.slds_square_icon_utility_medium))
        .clickable(onClick = onVoiceClicked),
      tint = colorResource(R.color.copilot_color),
    )
  }
}

/*
 * Shows a possibly null name as a one-line subtitle that ends in an ellipsis while hasNewMessage
 * is true and is clipped otherwise.
 */
package copilot.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.mobilecustomization.components.compose.locator
import copilot.ui.TextStyles

@Composable
fun NewMessageLauncherText(name: String?, hasNewMessage: MutableState<Boolean>) {
    var modifier = Modifier.locator("copilotNewMessageLauncherText")
    var thing: String
    // A null name turns into an empty string, so the Text is always composed.
    if (name != null) {
        thing = name
    } else {
        thing = ""
    }
    var style = TextStyles.subtitleStyle
    // Reading hasNewMessage.value during composition subscribes this function to that state, so
    // flipping it recomposes the text with the other overflow mode.
    var overflow = if (hasNewMessage.value)
        TextOverflow.Ellipsis
    else
        TextOverflow.Clip
    Text(text = thing, modifier = modifier, overflow = overflow, maxLines = 1, style = style)
}

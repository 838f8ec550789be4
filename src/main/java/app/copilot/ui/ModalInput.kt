/*
 * Draws a one-line picker field as a Compose Row with no state of its own. The container style,
 * the click target and the trailing clear button all switch on enabled, and the shown text
 * switches on whether value is empty. Both taps go back to the caller as callbacks, so the field
 * changes only when the caller passes a new value.
 */
package app.copilot.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * A field whose value is picked in a modal: the icon, then the value (or the label while there is
 * none); a tap opens the picker through onClick, and the clear button, shown once there is a value,
 * empties it through onClear. A disabled field takes no taps.
 */
@Composable
fun ModalInput(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    value: String,
    enabled: Boolean,
    onClick: () -> Unit,
    onClear: () -> Unit,
) {
    // An enabled field gets a border and a white fill; a disabled one gets only the
    // disabledBackground fill, with no outline.
    val containerModifier = if (enabled) {
        Modifier
            .border(BorderStroke(BorderWidths.medium, ChatColors.border), ChatShapes.medium)
            .background(Color.White, ChatShapes.medium)
    } else {
        Modifier.background(ChatColors.disabledBackground, ChatShapes.medium)
    }
    // Modifier order matters here. clip comes after the background and before clickable, so the
    // press ripple stays inside the rounded shape. padding comes last, so the padded area is still
    // part of the tap target.
    Row(
        modifier = modifier
            .then(containerModifier)
            .clip(ChatShapes.medium)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.medium),
            tint = ChatColors.iconTint
        )
        // weight(1f) gives the text the space left by the icon and the clear button, so a long
        // value is ellipsized on its one line instead of pushing the clear button out. With value
        // "" the label text shows in disabledText; with "Acme" on an enabled field it shows in
        // plain body.
        Text(
            modifier = Modifier.locator("copilot_modal_input_value").weight(1f),
            text = value.ifEmpty { text },
            style = if (value.isEmpty() || !enabled) ChatTypography.body.copy(color = ChatColors.disabledText) else ChatTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The same two conditions as the row's click guard. The IconButton handles its own tap, so
        // tapping it calls onClear and not onClick.
        if (value.isNotEmpty() && enabled) {
            IconButton(
                onClick = onClear,
                modifier = Modifier.size(IconSizes.medium).locator("copilot_modal_input_clear")
            ) {
                Icon(
                    painter = painterResource(R.drawable.slds_icon_utility_clear),
                    contentDescription = null,
                    tint = ChatColors.iconTint
                )
            }
        }
    }
}

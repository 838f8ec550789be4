/*
 * Draws a single-line checkbox row in Compose: a tappable container holding a square icon and a
 * label. Checkbox wraps CheckboxItem in a Column, CheckboxItem styles the container and makes it
 * clickable, and CheckboxContent lays out the icon button and text, picking CheckedIcon or
 * UncheckedIcon from the checked flag. The enabled flag passes down through every layer, switching
 * fill, border, text colour and click handling together. The caller owns the checked state: these
 * composables only report taps through onClick and never flip the flag themselves.
 */
package app.copilot.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
fun CheckboxItem(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Enabled items get a border on a white fill, disabled ones a flat disabled fill
    val containerModifier = if (enabled) {
        modifier
            .border(BorderStroke(BorderWidths.medium, ChatColors.border), ChatShapes.medium)
            .background(Color.White, ChatShapes.medium)
    } else {
        modifier.background(ChatColors.disabledBackground, ChatShapes.medium)
    }
    // Modifier order matters: clip follows the border and background so the ripple is cut to the
    // rounded shape, and padding comes last so the padded area stays inside the clickable region.
    // The wrapper lambda is remembered and rebuilt only when a different onClick arrives. The same
    // onClick also reaches the IconButton inside.
    CheckboxContent(
        modifier = containerModifier
            .clip(ChatShapes.medium)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                onClick = remember(onClick) { { onClick() } },
            )
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.large),
        label = label,
        checked = checked,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun Checkbox(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the Column, while the item inside keeps its default Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CheckboxItem(
            label = label,
            checked = checked,
            enabled = enabled,
            onClick = onClick
        )
    }
}

@Composable
fun CheckboxContent(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.locator("salesforce-checkbox-background"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Passing enabled here means a disabled row blocks taps on the icon as well as on the
        // container.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(IconSizes.medium)
                .locator("salesforce-checkbox"),
            enabled = enabled,
        ) {
            if (checked) {
                // The icon's checked parameter receives enabled, so a checked box is filled with
                // the selected colour when enabled and with the disabled colour otherwise.
                CheckedIcon(checked = enabled)
            } else {
                UncheckedIcon()
            }
        }
        // weight(1f) gives the label all the width left after the icon. With softWrap off and
        // maxLines 1, a long label is cut with an ellipsis instead of growing the row.
        Text(
            modifier = Modifier
                .locator("salesforce-checkbox-label")
                .padding(start = Spacing.small)
                .weight(1f),
            style = if (enabled) ChatTypography.body else ChatTypography.body.copy(color = ChatColors.disabled),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            text = label
        )
    }
}

@Composable
fun CheckedIcon(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    // The Box starts from a fresh Modifier, and the caller's modifier goes to the inner Icon. The
    // Box paints the rounded coloured square and centres the white glyph on it.
    Box(
        modifier = Modifier
            .size(IconSizes.medium)
            .background(
                if (checked) ChatColors.selected else ChatColors.disabled,
                RoundedCornerShape(Radii.small)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            modifier = modifier.locator("salesforce-checkbox-selected-icon"),
            painter = painterResource(id = R.drawable.slds_icon_selected),
            contentDescription = null,
            tint = Color.White,
        )
    }
}

@Composable
fun UncheckedIcon(
    modifier: Modifier = Modifier,
) {
    // The unchecked state is only a thin rounded outline in the disabled colour, with nothing
    // drawn inside.
    Box(
        modifier = modifier
            .locator("salesforce-checkbox-unselected-icon")
            .border(BorderWidths.small, ChatColors.disabled, RoundedCornerShape(Radii.small))
            .background(Color.Transparent, RectangleShape)
            .size(IconSizes.medium)
    )
}

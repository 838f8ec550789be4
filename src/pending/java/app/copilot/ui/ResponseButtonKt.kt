/*
 * Draws a rounded chat response button whose look switches on isSelected and whose icon and text
 * switch on enabled. Selection picks the background color and text style, bundles them into a
 * ButtonStyle, and adds a border. The same background color goes both into the modifier and into
 * the Material3 button's container color. When enabled, a checkbox icon comes before the text, and
 * the text shows selectedResponse instead of label if one is given.
 */
package app.copilot.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.compose.ui2.AppIcon
import app.compose.ui2.Text
import com.salesforce.mobilecustomization.components.base.ButtonStyle
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
public fun ResponseButton(
    modifier: Modifier = Modifier,
    label: String,
    selectedResponse: String?,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // One shape is reused for the clip, the border and the Button, so all three share the same
    // rounded corners.
    val buttonShape = RoundedCornerShape(dimensionResource(R.dimen.response_button_corner_radius))
    val buttonBackgroundColor = if (isSelected) {
        Color.d
    } else {
        ChatColors.unselectedBackground
    }
    val buttonTextStyle = if (isSelected) {
        ChatTypography.selectedTextStyle
    } else {
        ChatTypography.textStyle
    }
    val buttonStyle = ButtonStyle(
        textStyle = buttonTextStyle,
        backgroundColor = buttonBackgroundColor,
        borderColor = colorResource(R.color.response_button_border)
    )

    // clip comes before background so the rectangular background is cut to the rounded corners;
    // this is a var because a border may be appended.
    var buttonModifier = modifier
        .locator("copilot_chat_response_button")
        .clip(buttonShape)
        .background(buttonBackgroundColor, RectangleShape)
    if (isSelected) {
        // ButtonStyle's borderColor may be null; the background color is then used for the border
        // instead.
        val borderColor = buttonStyle.borderColor ?: buttonBackgroundColor
        val borderWidth = dimensionResource(R.dimen.text_label_border_width)
        buttonModifier = buttonModifier.border(
            borderWidth,
            borderColor, buttonShape
        )
    }

    Button(
        onClick = onClick,
        shape = buttonShape,
        modifier = buttonModifier.height(ResponseButtonDimens.height),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = buttonBackgroundColor)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.icon_text_spacing),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon depends only on enabled, not on isSelected, so an enabled but unselected
            // button also shows it.
            if (enabled) {
                AppIcon(
                    painterResource(R.drawable.checkbox_select),
                    contentDescription = null,
                    tint = ChatColors.checkTint,
                    modifier = Modifier.locator("salesforce-checkbox-selected-icon")
                )
            }
            // Example: enabled with selectedResponse "Yes" shows "Yes"; a disabled button, or a
            // null selectedResponse, falls back to label.
            Text(
                text = if (enabled && selectedResponse != null) {
                    selectedResponse
                } else {
                    label
                },
                style = buttonStyle.textStyle
            )
        }
    }
}

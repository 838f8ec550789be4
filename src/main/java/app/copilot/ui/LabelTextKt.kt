/*
 * Shows a label string in a Row aligned to the start and top, letting the Text take the remaining
 * width and cutting it off after three lines with an ellipsis.
 */
package app.copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ui2.Text
import com.salesforce.mobilecustomization.components.compose.locator

@Composable
public fun LabelText(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = ChatTypography.labelTextStyle,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1F) is only available inside the Row scope; it gives the Text all the width left
        // in the row, so long labels wrap instead of overflowing.
        Text(
            text = label,
            modifier = Modifier
                .weight(1F)
                .locator("salesforce-text-label"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = textStyle
        )
    }
}

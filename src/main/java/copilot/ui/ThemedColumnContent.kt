/*
 * Renders a Material 3 TimePicker for a caller-owned TimePickerState, centred in a full-width row
 * below a top gap from Spacing and coloured from ChatColors.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.copilot.ui.ChatColors
import app.copilot.ui.Spacing

/**
 * The opt-in is required because TimePicker and TimePickerState are experimental Material 3 APIs.
 * The picker reads and writes the time through styleProvider, so the caller keeps the selected
 * value.
 */
@OptIn(ExperimentalMaterial3Api::class)
public class ThemedColumnContent(
    private val styleProvider: TimePickerState
) {
    @Composable
    public operator fun invoke(padding: Modifier) {
        // The passed padding modifier comes first, so modifiers set by the caller apply before the
        // full width and the top padding added here.
        val modifier = padding.fillMaxWidth(1.0f).padding(top = Spacing.topPadding)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            TimePicker(
                state = styleProvider,
                colors = TimePickerDefaults.colors(
                    clockDialColor = ChatColors.background,
                    selectorColor = ChatColors.accent,
                    containerColor = Color.White,
                    periodSelectorBorderColor = ChatColors.border,
                    clockDialSelectedContentColor = Color.White,
                    clockDialUnselectedContentColor = ChatColors.text,
                    periodSelectorSelectedContainerColor = ChatColors.accent.copy(alpha = 0.1f),
                    periodSelectorUnselectedContainerColor = Color.Transparent,
                    periodSelectorSelectedContentColor = ChatColors.text,
                    periodSelectorUnselectedContentColor = ChatColors.text,
                    timeSelectorSelectedContainerColor = ChatColors.accent.copy(alpha = 0.1f),
                    timeSelectorUnselectedContainerColor = ChatColors.background,
                    timeSelectorSelectedContentColor = ChatColors.accent,
                    timeSelectorUnselectedContentColor = ChatColors.text,
                ),
            )
        }
    }
}

/*
 * Shows a SalesCard tagged "events" whose description is the current time from LocalCurrentTime,
 * formatted as abbreviated weekday, a middle dot, abbreviated month and day number; the other
 * arguments pass through unchanged.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.renbevex.list.LocalCurrentTime
import java.time.format.DateTimeFormatter
import ui.modifiers.testTag

@Composable
fun DateHeaderLambda(title: String, tint: Long, enabled: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    val zonedDateTime = LocalCurrentTime.current
    // Remembered so the formatter is built once rather than on every recomposition.
    val dateTimeFormatter = remember {
        DateTimeFormatter.ofPattern("EEE '·' MMM d")
    }
    SalesCard(
        modifier = Modifier.testTag("events"),
        title = title,
        tint = tint,
        description = dateTimeFormatter.format(zonedDateTime),
        onClick = onClick,
        enabled = enabled,
        content = content
    )
}

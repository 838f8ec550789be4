package app.encoders

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of a swipeable contact row: one fixed height, given both to the row and to the action
 * row under it, so the actions that the swipe uncovers are as tall as the row (its three lines of
 * fields).
 */
fun Modifier.rowFrame(): Modifier = this.height(72.dp)

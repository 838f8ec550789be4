/*
 * Data for one timeline row; both flags default to false, and onRecordClick takes two strings.
 */
package app.ui.components2

import androidx.compose.ui.text.AnnotatedString

data class TimelineItem(
    val icon: Int,
    val recordId: String,
    val title: String,
    val dateTime: String,
    val subtitle: AnnotatedString,
    val isNoAccess: Boolean = false,
    val isOverdue: Boolean = false,
    val onRecordClick: (String, String) -> Unit
)

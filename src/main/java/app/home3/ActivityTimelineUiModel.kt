package app.home3

import app.ui.components2.TimelineItem

/**
 * The activity timeline's display rows, open and closed, each with whether any of its status
 * requests failed.
 */
data class ActivityTimelineUiModel(
    val openItems: List<TimelineItem>,
    val closedItems: List<TimelineItem>,
    val openHasFailure: Boolean,
    val closedHasFailure: Boolean,
)

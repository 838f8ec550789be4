package timeline

import kotlinx.serialization.Serializable

/**
 * The kind of an activity timeline entry, as the timeline response names it.
 */
@Serializable
enum class ActivityTimelineItemType {
    COMPLETED_TASK,
    CREATED_TASK,
    EVENT,
    TASK,
    ACTIVITY_METRIC,
    INBOUND_EMAIL,
    OUTBOUND_EMAIL,
}

package timeline

/** The kind of an activity timeline entry, under the name these callers use; see [ActivityTimelineItemType]. */
typealias ActivityTimelineType = ActivityTimelineItemType

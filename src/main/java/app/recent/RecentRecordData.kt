package app.recent

/** Recent records with the source they were loaded from, under the name these callers use. */
typealias RecentRecordData = RecentRecordDataWrapper

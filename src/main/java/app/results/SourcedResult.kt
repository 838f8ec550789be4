package app.results

/** A list published by a data source with where it came from, under the name these callers use: the user data source's, which its coordinator (CacheDefaults.recordListCache) listens for; see [app.events.RecordListResult]. */
typealias SourcedResult = app.events.RecordListResult

package app.results

/** A list published by a data source with where it came from, under the name these callers use; see [app.events.ItemListResult]. */
typealias SourcedResult = app.events.ItemListResult

package datasource

/** Where a data source request reads from, under the name these callers use. */
typealias FetchMode = app.cache.source.DataSource3

package requests

/** Where a data source request reads from, under the name these callers use. */
typealias RequestType = app.cache.source.DataSource3

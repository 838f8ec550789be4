package app.renbevex.source

/** Where a UEM layout is read from, under the name these callers use. */
typealias DataSource2 = datasource.DataSource2

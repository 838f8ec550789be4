package layouts

/** Where a UEM layout is read from, under the name these callers use. */
typealias DataSource = datasource.DataSource2

package app.uem

/** The UEM requests' cache policy, under the name these callers use. */
typealias DataPolicy = datasource.CachePolicy

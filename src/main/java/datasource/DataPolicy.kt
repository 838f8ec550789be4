package datasource

/** The UEM requests' cache policy, under the name these callers use. */
typealias DataPolicy = CachePolicy

package app.security.storage

/** The PolicyResult queries, under the name their query classes take them by. */
internal typealias ResultQueriesImpl = GraceTimeResultQueriesImpl

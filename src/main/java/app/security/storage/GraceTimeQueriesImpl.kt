package app.security.storage

/** The GraceTime and PolicyResult queries, under the name the database builds them by. */
internal typealias GraceTimeQueriesImpl = GraceTimeResultQueriesImpl

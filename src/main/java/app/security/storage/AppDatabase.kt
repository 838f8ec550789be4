package app.security.storage

/** The security module's database, under the name its query classes use; see [SecurityDatabase]. */
internal typealias AppDatabase = SecurityDatabase

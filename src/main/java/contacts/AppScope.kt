package contacts

/** The process-wide coroutine scope holder under the package these callers import. */
typealias AppScope = app.contacts.AppScope

package persistence

/** The entity store's failure (requery's PersistenceException), under the name these callers use. */
typealias CacheReadException = io.requery.PersistenceException

package datastore

import io.requery.reactivex.ReactiveQueryable

/**
 * The query side of the reactive data store (select, raw SQL, ...).
 */
typealias QueryableStore = ReactiveQueryable<Any>

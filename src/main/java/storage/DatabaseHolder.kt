package storage

import io.requery.reactivex.ReactiveEntityStore

/**
 * The signed-in user's data store, or no store when its database could not be opened: the
 * store held in an [optional.OptionalResult], the type the readers of resolveOptional expect.
 */
typealias DatabaseHolder = optional.OptionalResult<ReactiveEntityStore<Any>>

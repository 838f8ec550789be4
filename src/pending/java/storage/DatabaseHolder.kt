package storage

import io.requery.reactivex.ReactiveEntityStore

/**
 * The signed-in user's data store, or no store when its database could not be opened.
 */
class DatabaseHolder(val value: ReactiveEntityStore<Any>?) {

    val isPresent: Boolean
        get() = value != null

    /** The store; throws NoSuchElementException when there is none. */
    fun get(): ReactiveEntityStore<Any> = value ?: throw NoSuchElementException("No value present")

    companion object {
        @JvmStatic
        fun empty(): DatabaseHolder = DatabaseHolder(null)
    }
}

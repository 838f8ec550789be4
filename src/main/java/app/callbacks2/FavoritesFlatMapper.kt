package app.callbacks2

import app.model.FavoriteModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.requery.reactivex.ReactiveEntityStore

/**
 * Rx flatMap steps over [target]; [kind] selects the step.
 *
 * Kind 1 (FavoritesRepository: each remote favorites result with the database [target]): the
 * fetched favorites replace the cached ones, when there is a database, and go on as they came.
 */
class FavoritesFlatMapper(private val target: Any?, private val kind: Int) : Function<Any, ObservableSource<Any>> {
    override fun apply(t: Any): ObservableSource<Any> = when (kind) {
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val favorites = t as List<FavoriteModel>
            (target as ReactiveEntityStore<Any>?)?.let { database ->
                CacheQueryCallable(database, 0).call()
                database.upsert(favorites).blockingGet()
            }
            Observable.just(favorites)
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

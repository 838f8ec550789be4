package app.callbacks2

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx flatMap steps over [target]; [kind] selects the step.
 *
 * Kind 1 (FavoritesRepository: each remote favorites result with the database) has no branch:
 * nothing in the tree shows its body.
 */
class FavoritesFlatMapper(private val target: Any?, private val kind: Int) : Function<Any, ObservableSource<Any>> {
    override fun apply(t: Any): ObservableSource<Any> = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}

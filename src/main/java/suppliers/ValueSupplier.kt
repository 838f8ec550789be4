package suppliers

import java.util.concurrent.Callable

/**
 * Supplies a value it was given; [kind] selects the supply.
 *
 * Kind 7: FavoriteItemClickHandlers' failed task supplies its error to Single.error.
 */
class ValueSupplier(private val value: Any?, private val kind: Int) : Callable<Throwable> {
    override fun call(): Throwable = when (kind) {
        7 -> value as Throwable
        else -> throw IllegalStateException("kind $kind")
    }
}

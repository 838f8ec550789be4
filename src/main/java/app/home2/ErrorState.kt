/*
 * A failed favorites result that carries its throwable and passes 0 to FavoritesResult.
 */
package app.home2

class ErrorState<T>(val error: Throwable) : FavoritesResult<T>(0)

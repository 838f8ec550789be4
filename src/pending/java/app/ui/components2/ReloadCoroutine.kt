/*
 * Asks the owner to reload, passing a generation one above its current count.
 */
package app.ui.components2

import state.ComposableWrapper

suspend fun <T> ReloadCoroutine(owner: ComposableWrapper<T>) {
    val nextGeneration = owner.count() + 1
    owner.reload(nextGeneration)
}

package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The kotlinx.coroutines flow functions the app's code calls as top-level functions of this package,
 * under the names it uses; each hands on to the library function of the same purpose.
 */

/** A state flow holding [value] first. */
fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/** Collects this flow, handing each value to [action]. */
suspend fun <T> Flow<T>.collectValues(action: suspend (T) -> Unit) = collect { action(it) }

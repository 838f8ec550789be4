package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers under the names these callers use: IO for blocking work, Default for
 * computation, Main (also UI and MainScope) for the main thread.
 */
object CoroutineDispatchers {

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /** The dispatcher of blocking work; same as [IO]. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val Default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val UI: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val MainScope: CoroutineContext = Dispatchers.Main

    /** Adds nothing, so an effect runs on the dispatcher of the composition that starts it. */
    @JvmField
    val effectContext: CoroutineContext = EmptyCoroutineContext
}

package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's background work runs on, under the names its callers use:
 * blocking work such as network and disk on the IO dispatcher, computation on the default one.
 */
object DispatcherHolder {

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val defaultHolder: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val defaultContext: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcherDefault: CoroutineDispatcher = Dispatchers.Default
}

package app.encoders

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

// Clears the thread's interrupted flag before blocking on the coroutine
fun <T> runBlockingNoInterrupt(block: suspend CoroutineScope.() -> T): T =
    Thread.interrupted().let {
        // The result of Thread.interrupted() is discarded, so a pending interrupt is dropped, not
        // restored.
        CoroutineLauncher.launchBlocking(EmptyCoroutineContext) { block() }
    }

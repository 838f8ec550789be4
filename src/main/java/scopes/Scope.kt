package scopes

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope for background work, under the name these callers use; see [IoDispatcher]. */
val scope: CoroutineScope
    get() = IoDispatcher.scope

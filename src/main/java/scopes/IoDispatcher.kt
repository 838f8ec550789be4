package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A process-wide scope for blocking work (storage, network) on the IO dispatcher; one failing
 * child does not cancel the others. [scope] is the same scope, for callers that ask for it.
 */
object IoDispatcher : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    @JvmField
    val scope: CoroutineScope = CoroutineScope(coroutineContext)
}

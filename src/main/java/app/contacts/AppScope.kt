package app.contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * One process-wide scope for loads that outlive a single screen, on the main thread with its own
 * job, so it is never cancelled by a screen going away.
 */
object AppScope {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}

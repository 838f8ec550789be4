package eventing

import app.colorspace.ActionCallable
import analytics2.AnalyticsTracker
import auth.ProvideTokenFromAuthCodeActionLambda
import orgsettings.DelegatingListener
import reactive.BrandingSingle
import scheduling.Schedulers

/**
 * Reports events for plugin calls made via the Nimbus bridge.
 *
 * Calls are stored and submitted later, so that identical calls can be combined into a single event
 * together with the number of times they were made.
 */
class NimbusPluginEventing(
    val eventLogger: AnalyticsTracker,
) {
    /**
     * Holds "plugin.method" keys and is guarded by this instance's lock.
     */
    private val pendingCalls = mutableListOf<String>()

    companion object

    /**
     * Record a call to [plugin].[method].
     */
    @Synchronized fun record(plugin: String, method: String) {
        pendingCalls.add("$plugin.$method")
    }

    /**
     * Submit all calls that have been previously recorded.
     */
    fun flush() {
        synchronized(this) {
            // Counted before clearing, e.g. [a.b, a.b, c.d] gives {a.b=2, c.d=1}.
            val bridgeCalls = pendingCalls.groupingBy { it }.eachCount()
            // Copied because the list is cleared next and the copy is handed on.
            val calls = pendingCalls.toMutableList()
            pendingCalls.clear()

            BrandingSingle.merge(
                bridgeCalls.keys.map {
                    // Only the first two dot-separated parts are read, so "Cache.get" gives plugin
                    // Cache and method get.
                    val plugin = it.split(".")[0]
                    val method = it.split(".")[1]
                    val timesCalled = bridgeCalls[it]
                    io.reactivex.Completable.fromAction(PluginCallAction(0, plugin, method, timesCalled, this))
                }
            ).subscribeOn(Schedulers.background)
                .subscribe(DelegatingListener(ProvideTokenFromAuthCodeActionLambda(6, this, calls), 7), ActionCallable(9))
        }
    }
}

package app.lex.nav

import app.events.LexAppResult
import app.logging4.SfdcLogger
import app.outcome.CacheMode
import app.outcome.Failure
import com.salesforce.nitro.data.model.LexApp

/**
 * The result steps of [LexStageLeftSource], picked by kind: 0 publishes an app read from the
 * cache, 1 turns a failed cache query into an empty app, 3 publishes an app fetched from the
 * network and then stores it, and any other kind posts the error as a network Failure.
 */
class LexAppResultHandler(val source: LexStageLeftSource, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val dataSource = source
        when (kind) {
            0 -> {
                val app = o as LexApp
                dataSource.publish(LexAppResult(CacheMode.Cached, app))
                return Unit
            }
            1 -> {
                SfdcLogger.logInfo("Error retrieving from cache LexStageLeftSource")
                // An empty app keeps the stream going, as the source does for a missing request.
                return LexApp()
            }
            3 -> {
                val app = o as LexApp
                // Publishing comes first so subscribers are not delayed by the cache write;
                // saveToCache skips apps without an id or items.
                dataSource.publish(LexAppResult(CacheMode.Network, app))
                dataSource.toCache(app)
                return app
            }
            else -> {
                val error = o as Throwable
                dataSource.bus.publish(Failure(CacheMode.Network, error))
                return Unit
            }
        }
    }
}

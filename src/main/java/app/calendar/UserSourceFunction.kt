package app.calendar

import app.outcome.CacheMode
import app.outcome.Failure
import app.results.SourcedResult

/**
 * Functions over a [UserDataSource]; [kind] selects the body.
 *
 * Kind 0 (the network read's error, UserDataSource.fromNetwork) posts the failure on the bus and 1
 * (the map over the cached users, UserDataSource.fromCache) publishes them as cached, as the
 * network read publishes its rows and the other sources' handlers (AllListSourceHandler,
 * PublishAction) do.
 */
class UserSourceFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (target as UserDataSource).bus.publish(Failure(CacheMode.Network, p1 as Throwable))
        1 -> {
            (target as UserDataSource).publish(SourcedResult(CacheMode.Cached, p1 as List<*>))
            p1
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

package app.lex.nav

import app.logging4.SfdcLogger

/**
 * Stands in for a failed network load of [LexStageLeftSource]: the error is logged and the app is
 * read from the cache instead, whose own step publishes it as cached. This blocks the calling
 * thread until the cache query emits; that query turns its own errors into an empty app.
 */
class AutoSourceFunction(val source: LexStageLeftSource, val request: AppRequest?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val error = o as Throwable
        SfdcLogger.logWarning("Network error", error)
        return source.loadFromCache(request).blockingFirst()
    }
}

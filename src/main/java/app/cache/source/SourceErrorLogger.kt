/*
 * Logs the message of a source error at info level.
 */
package app.cache.source

import logging.AppLogger

internal object SourceErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.logInfo("Error handling source ${p1.message}")
    }
}

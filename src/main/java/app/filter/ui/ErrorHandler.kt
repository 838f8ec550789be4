package app.filter.ui

import app.log.AppLogger
import io.reactivex.functions.Consumer

/**
 * Logs an error of a background load and lets the stream end. Variant 11 is the events query,
 * 17 the list search and 19 the load of recent items.
 */
class ErrorHandler(val variant: Int) : Consumer<Throwable>, (Throwable) -> Unit {

    override fun accept(error: Throwable) {
        invoke(error)
    }

    override fun invoke(error: Throwable) {
        val message = when (variant) {
            11 -> "Error fetching events"
            17 -> "Error searching lists"
            19 -> "Error loading recent items"
            else -> "Error loading data"
        }
        AppLogger.logErrorWithCause(message, error)
    }
}

package app.contacts

import kotlinx.coroutines.CoroutineScope

/**
 * Base of the contacts data repositories. [scope] is where their background cache refreshes run:
 * the process-wide [AppScope], as LoadRecordCountCoroutine refreshes its counts.
 */
open class BaseRepository {
    companion object {
        val scope: CoroutineScope
            get() = AppScope.scope
    }
}

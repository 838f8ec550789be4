/*
 * Returns the ScanTime queryListeners list for every variant; this is the same list each ScanTime
 * write notifies.
 */
package app.security.storage

import com.squareup.sqldelight.Query

internal class ScanTimeListProvider(private val queries: ScanTimeQueriesImpl, private val variant:
    Int) : Function0<List<Query<*>>> {
  override fun invoke(): List<Query<*>> = when (variant) {
    0 -> queries.database.scanTimeQueries.queryListeners
    1 -> queries.database.scanTimeQueries.queryListeners
    2 -> queries.database.scanTimeQueries.queryListeners
    else -> queries.database.scanTimeQueries.queryListeners
  }
}

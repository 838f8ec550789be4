/*
 * Supplies the listener list that a CertPin write notifies: each variant returns the same union of
 * typedListeners and queryListeners, read from database.certPinQueries, so both by-session and
 * by-URL queries re-run.
 */
package app.security.storage

import com.squareup.sqldelight.Query

internal class CertPinListProvider(private val queries: CertPinQueriesImpl, private val variant: Int) :
    Function0<List<Query<*>>> {
  override fun invoke(): List<Query<*>> = when (variant) {
    0 -> queries.database.certPinQueries.run { typedListeners + queryListeners }
    1 -> queries.database.certPinQueries.run { typedListeners + queryListeners }
    2 -> queries.database.certPinQueries.run { typedListeners + queryListeners }
    3 -> queries.database.certPinQueries.run { typedListeners + queryListeners }
    else -> queries.database.certPinQueries.run { typedListeners + queryListeners }
  }
}

/*
 * Supplies the list of queries to notify after a GraceTime write by joining both listener lists of
 * the database's graceTimeQueries, so single-row selects and select-all queries are both
 * refreshed. Every branch returns the same value, whatever kind holds.
 */
package app.security.storage

import kotlin.jvm.internal.Lambda

// Yields the GraceTime queries to notify after a write; every kind gives the same list.
internal class QueryListProvider(
  public val queries: GraceTimeQueriesImpl,
  public val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
  /**
   * The list is rebuilt on each call, so queries registered after construction are included. Using
   * + creates a new list and leaves both originals unchanged. It goes through database rather than
   * queries, so an instance built with policyResultQueries, which is also a GraceTimeQueriesImpl,
   * still returns the GraceTime lists.
   */
  public override fun invoke(): Any {
    when (kind) {
      0 -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
      1 -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
      2 -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
      3 -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
      4 -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
      else -> {
        val graceTimeQueries = queries.database.graceTimeQueries
        return graceTimeQueries.listeners + graceTimeQueries.resultListeners
      }
    }
  }
}

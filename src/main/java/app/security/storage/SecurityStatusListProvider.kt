/*
 * Returns the listeners list held by database.securityStatusQueries, whatever the variant.
 */
package app.security.storage

import com.squareup.sqldelight.Query

internal class SecurityStatusListProvider(private val queries: PolicyQueriesImpl, private val
    variant: Int) : Function0<List<Query<*>>> {
  override fun invoke(): List<Query<*>> = when (variant) {
    0 -> queries.database.securityStatusQueries.listeners
    else -> queries.database.securityStatusQueries.listeners
  }
}

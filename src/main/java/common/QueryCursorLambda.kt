/*
 * Binds a grace-time query's arguments to its prepared statement: always the session id and, for
 * the single-policy query, also the policy name, choosing the query type by kind.
 */
package common

import app.security.storage.GraceTimeSelectAllQuery
import app.security.storage.GraceTimeSelectQuery
import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds a query's arguments to its statement; [kind] tells which query [query] is.
 */
internal class QueryCursorLambda(private val query: Any, private val kind: Int) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    when (kind) {
      12 -> statement.bindString(1, (query as GraceTimeSelectAllQuery<*>).sessionId)
      else -> {
        // Any kind other than 12 casts query to the single-policy select.
        val select = query as GraceTimeSelectQuery<*>
        statement.bindString(1, select.sessionId)
        statement.bindString(2, select.policyName)
      }
    }
  }
}

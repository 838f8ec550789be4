package app.security.storage

import com.squareup.sqldelight.Query

internal class MergedListSupplier(
	val queries: ResultQueriesImpl,
	val variant: Int,
) : () -> List<Query<*>> {
	// Every variant returns the same merged listener list.
	public override fun invoke(): List<Query<*>> = queries.database.policyResultQueries.run {
		// resultListeners come first, and the + operator builds a new list on each call.
		resultListeners + listeners
	}
}

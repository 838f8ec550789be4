/*
 * Turns a list of row entries into a map by passing each entry through three mapping stages and
 * collecting the resulting pairs.
 */
package app.dashboard.async

import app.data.transform.ResponseTransform as PairFunction
import app.dispatch.DispatchFunction as TransformFunction

/**
 * Lambda for mapping row data to associations.
 */
class RowMapLambda(
    val entries: List<Any?>,
    val types: LinkedHashMap<Any?, Any?>,
    val viewType: DispatchFunction
) {
    
    @Suppress("UNCHECKED_CAST")
    fun run(): Map<Any?, Any?> {
        // Entries for which the first stage gives null are dropped, the map keeps the entries'
        // order, and a later pair with an equal key replaces an earlier one.
        return entries.asSequence()
            .mapNotNull(TransformFunction(types, 9) as (Any?) -> Any?)
            .map(TransformFunction(viewType, 10) as (Any?) -> Any?)
            .map(PairFunction(2) as (Any?) -> Pair<Any?, Any?>)
            .toMap()
    }
}

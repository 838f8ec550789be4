/*
 * Lets a Kotlin lambda serve where a java.util.function.Predicate is required.
 */
package app.analytics5

import java.util.function.Predicate

class PredicateAdapter<T>(private val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(item: T): Boolean {
        return predicate(item)
    }
}

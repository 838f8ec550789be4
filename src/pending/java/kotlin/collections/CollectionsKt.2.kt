// The Kotlin standard library's merged helpers under their shrunk names; the app calls the stdlib's own members and kotlinc refuses sources in the kotlin package: kept out of the build.
@file:JvmName("CollectionsKt")

package kotlin.collections

import io.requery.reactivex.ReactiveResult as CursorResult
import app.ui3.TransitionLambda
import agent.copilot.state.ProgressStep
import androidx.compose.ui.platform.J1_2
import androidx.navigation.NavBackStackEntry as o_2

/*
 * Where a function takes a defaultsMask, each set bit selects the default value of the
 * matching parameter of the called function instead of the passed one.
 */

/**
 * Adds all [elements] to [collection].
 */
fun c(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

/**
 * Adds all [elements] to [collection].
 */
fun d(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

/**
 * Adds all [elements] to [collection].
 */
fun e(collection: MutableCollection<Any?>, elements: Array<out Any?>) {
    collection.addAll(elements)
}

/**
 * Returns `true` if all elements of [collection] match [predicate].
 */
fun f(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean {
    return collection.all(predicate)
}

/**
 * Returns a reversed view of [list] that reflects its changes.
 */
fun g(list: ArrayList<Any?>): List<Any?> {
    return list.asReversed()
}

/**
 * Binary search over the first [toIndex] elements of [list] using [comparison].
 */
fun h(list: List<Any?>, toIndex: Int, comparison: J1_2): Int {
    // The list must be sorted by the order that comparison uses. The search starts at index 0.
    return list.binarySearch(fromIndex = 0, toIndex = toIndex, comparison = comparison)
}

/**
 * Binary search over the whole [list] using [comparison].
 */
fun i(list: ArrayList<Any?>, comparison: TransitionLambda): Int {
    return list.binarySearch(comparison = comparison)
}

/**
 * Binary search for [element] in the whole sorted [list].
 */
fun j(list: List<Comparable<Any?>?>, element: Comparable<Any?>?): Int {
    return list.binarySearch(element)
}

/**
 * Returns the size of [iterable] if it is a collection, 10 otherwise.
 */
fun k(iterable: Iterable<Any?>): Int {
    // The 10 is only a capacity hint for non-collection iterables, not a real size.
    return iterable.collectionSizeOrDefault(10)
}

/**
 * Adds the non-null elements of [set] to [destination].
 */
fun l(destination: MutableCollection<Any>, set: Set<Any?>) {
    set.filterNotNullTo(destination)
}

/**
 * Returns the index of [element] in [iterable], or -1.
 */
fun m(iterable: Iterable<Any?>, element: o_2): Int {
    return iterable.indexOf(element)
}

/**
 * Returns the index of [element] in [list], or -1.
 */
fun n(list: List<Any?>, element: ProgressStep): Int {
    return list.indexOf(element)
}

/**
 * Appends the elements of [iterable] to [builder]; separator, prefix, postfix and transform follow [defaultsMask].
 */
fun o(
    iterable: Iterable<Any?>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): Appendable {
    // The bits here are shifted one place from the joinToString variants because builder sits in
    // position one. Separator is bit 2, and transform is bit 64.
    return iterable.joinTo(
        builder,
        if ((defaultsMask and 2) != 0) ", " else separator!!,
        if ((defaultsMask and 4) != 0) "" else prefix!!,
        if ((defaultsMask and 8) != 0) "" else postfix!!,
        transform = if ((defaultsMask and 64) != 0) null else transform
    )
}

/**
 * Joins the elements of [iterable]; separator, prefix, postfix and transform follow [defaultsMask].
 */
fun p(
    iterable: Iterable<Any?>,
    separator: CharSequence?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): String {
    return iterable.joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator!!,
        if ((defaultsMask and 2) != 0) "" else prefix!!,
        if ((defaultsMask and 4) != 0) "" else postfix!!,
        transform = if ((defaultsMask and 32) != 0) null else transform
    )
}

/**
 * Returns a list of [transform] applied to each element of [collection].
 */
fun q(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> {
    return collection.map(transform)
}

/**
 * Returns the smallest element of [list], or `null` if it is empty.
 */
fun r(list: ArrayList<Comparable<Any?>>): Comparable<Any?>? {
    return list.minOrNull()
}

/**
 * Removes all elements of [list] matching [predicate].
 */
fun s(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Removes and returns the first element of [list], or `null` if it is empty.
 */
fun t(list: ArrayList<Any?>): Any? {
    return list.removeFirstOrNull()
}

/**
 * Removes the last element of [list] if there is one.
 */
fun u(list: ArrayList<Any?>) {
    list.removeLastOrNull()
}

/**
 * Retains only the elements of [set] matching [predicate].
 */
fun v(set: java.util.AbstractSet<Any?>, predicate: (Any?) -> Boolean) {
    // Elements for which predicate is false are removed in place.
    set.retainAll(predicate)
}

/**
 * Retains only the elements of [list] matching [predicate].
 */
fun w(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.retainAll(predicate)
}

/**
 * Returns the elements of [list] as a BooleanArray.
 */
fun x(list: ArrayList<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

/**
 * Returns the elements of [list] as a LongArray.
 */
fun y(list: ArrayList<Long>): LongArray {
    return list.toLongArray()
}

/**
 * Returns the elements of [result] as a new mutable list.
 */
fun z(result: CursorResult<*>): List<Any?> {
    // The copy is independent of result, so later changes to the copy do not affect result.
    return result.toMutableList()
}

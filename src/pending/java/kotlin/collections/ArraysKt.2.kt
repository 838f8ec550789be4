// The Kotlin standard library's merged helpers under their shrunk names; the app calls the stdlib's own members and kotlinc refuses sources in the kotlin package: kept out of the build.
@file:JvmName("ArraysKt")

package kotlin.collections

import java.util.Comparator
import plugin.DestinationRouter

/*
 * Where a function takes a defaultsMask, each set bit selects the default value of the
 * matching parameter of the called function instead of the passed one.
 */

/**
 * Sorts the first [toIndex] elements of [array] in ascending order.
 */
fun A(toIndex: Int, array: IntArray) {
    // Elements from toIndex onward keep their places. A toIndex past the array size throws.
    array.sort(0, toIndex)
}

/**
 * Sorts the first [toIndex] elements of [array] with [comparator].
 */
fun B(array: Array<Any?>, comparator: Comparator<in Any?>, toIndex: Int) {
    array.sortWith(comparator, 0, toIndex)
}

/**
 * Performs binary search for [element] in the whole sorted [array].
 */
fun j(element: Float, array: FloatArray): Int {
    // The array must already be sorted. A missing element gives a negative insertion-point result.
    return array.binarySearch(element)
}

/**
 * Copies [source] from [startIndex] to [endIndex] into [destination] at [destinationOffset].
 */
fun k(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] to [endIndex] into [destination] at [destinationOffset].
 */
fun l(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies the first [endIndex] elements of [source] to the start of [destination].
 */
fun m(source: FloatArray, destination: FloatArray, endIndex: Int) {
    source.copyInto(destination, 0, 0, endIndex)
}

/**
 * Copies [source] from [startIndex] to [endIndex] into [destination] at [destinationOffset].
 */
fun n(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from [startIndex] to [endIndex] into [destination] at [destinationOffset].
 */
fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies [source] from index 0 into [destination]; offset and end follow [defaultsMask].
 */
fun p(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, defaultsMask: Int) {
    // Bit 2 puts the copy at destination offset 0, and bit 8 copies up to the end of source. The
    // start index is always 0.
    source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

/**
 * Copies [source] from [startIndex] to [endIndex] to the start of [destination].
 */
fun q(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

/**
 * Copies the first six elements of [source] to the start of [destination].
 */
fun r(source: FloatArray, destination: FloatArray) {
    // Throws if either array is shorter than six elements.
    source.copyInto(destination, 0, 0, 6)
}

/**
 * Copies [source] into [destination]; offset, start and end follow [defaultsMask].
 */
fun s(
    source: Array<out Any?>,
    destination: Array<Any?>,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    defaultsMask: Int
): Array<Any?> {
    // For example, a mask of 14 copies the whole source to index 0 of destination and ignores all
    // three passed indices.
    return source.copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        if ((defaultsMask and 4) != 0) 0 else startIndex,
        if ((defaultsMask and 8) != 0) source.size else endIndex
    )
}

/**
 * Fills the whole [array] with [element].
 */
fun t(element: Int, array: IntArray) {
    array.fill(element)
}

/**
 * Fills the whole [array] with 0x80 in every byte.
 */
fun u(array: LongArray) {
    // This constant is 0x8080808080808080 as a signed long.
    array.fill(-9187201950435737472L)
}

/**
 * Fills the whole [array] with [element].
 */
fun v(array: Array<Any?>, element: DestinationRouter) {
    array.fill(element)
}

/**
 * Appends the elements of [array] to [builder], enclosed in `<` and `>`.
 */
fun w(array: Array<out Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // No separator is passed, so the library default ", " applies. A null transform falls back to
    // the default string form of each element.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Joins the elements of [array] with [separator].
 */
fun x(separator: String, array: FloatArray): String {
    return array.joinToString(separator)
}

/**
 * Joins the elements of [array] with [separator].
 */
fun y(separator: String, array: IntArray): String {
    return array.joinToString(separator)
}

/**
 * Joins the elements of [array]; separator, prefix, postfix and transform follow [defaultsMask].
 */
fun z(
    array: Array<out Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultsMask: Int
): String {
    // Any string whose default bit is clear must be non-null, or the !! throws. Bit 32 drops the
    // transform.
    return array.joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator!!,
        if ((defaultsMask and 2) != 0) "" else prefix!!,
        if ((defaultsMask and 4) != 0) "" else postfix!!,
        transform = if ((defaultsMask and 32) != 0) null else transform
    )
}

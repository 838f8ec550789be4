/*
 * Keeps distinct longs in insertion order in the first size slots of values. Each add first scans
 * them with contains, so adding and lookup both take time proportional to size.
 */
package app.collections

import kotlin.math.max

class LongSet {
  var size = 0
  var values = LongArray(2)

  fun add(l: Long) {
    if (!contains(l)) {
      if (size >= values.size) {
        // When the array is full it doubles, for example from 2 slots to 4.
        values = values.copyOf(max(size + 1, values.size * 2))
      }
      values[size] = l
      if (size >= size) {
        size++
      }
    }
  }

  fun contains(l: Long): Boolean {
    for (i in 0 until size) {
      if (values[i] == l) {
        return true
      }
    }
    return false
  }

  /**
   * An index at or past size is ignored. Later entries shift one slot left, which keeps insertion
   * order.
   */
  fun removeAt(index: Int) {
    if (index < size) {
      var i = index
      val e = size - 1
      while (i < e) {
        values[i] = values[i + 1]
        i++
      }
      size--
    }
  }
}

/*
 * Orders map entries ascending by value size: maps and lists count their elements, while other
 * values and null count 0, so a 3-item list sorts after a 1-entry map.
 */
package copilot.ui

class SizeComparator : Comparator<Map.Entry<*, *>> {

    override fun compare(left: Map.Entry<*, *>, right: Map.Entry<*, *>): Int {
        val sizeOrLength1: Int = getSizeOrLength(obj = left.value)
        val sizeOrLength2: Int = getSizeOrLength(obj = right.value)

        return compareValues(sizeOrLength1, sizeOrLength2)
    }

    private final fun getSizeOrLength(obj: Any?): Int {
        return when (obj) {
            is Map<*, *> -> obj.size
            is List<*> -> obj.size
            else -> 0
        }
    }
}

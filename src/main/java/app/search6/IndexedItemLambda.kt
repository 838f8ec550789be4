/*
 * Maps a list index to a value: kind 1 returns the transformed item, and every other kind returns
 * null.
 */
package app.search6

class IndexedItemLambda(
    val items: List<Any?>,
    val kind: Int,
    val transform: (Any?) -> Any?,
) : (Int) -> Any? {
    // kind selects which of the merged lambda bodies runs
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> {
                // The read still throws for an out-of-range index.
                items[index]
                null
            }
            1 -> {
                val item = items[index]
                transform(item)
            }
            else -> {
                items[index]
                null
            }
        }
    }
}

package app.lambdas

/**
 * A lazy list's per-index function over a list of items; [kind] selects it (29 is the content
 * type of SwitchFunction's suggestion rows, with [first] the content-type function and [second]
 * the rows).
 */
class IndexLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Int) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? {
        return when (kind) {
            // The content type of the row at the index, as LazyListScope.items(list, contentType)
            // gives it.
            29 -> (first as (Any?) -> Any?).invoke((second as List<*>)[index])
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

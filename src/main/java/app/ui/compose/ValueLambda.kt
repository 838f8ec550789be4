package app.ui.compose

/**
 * Lambda over a captured [value], selected by [kind]:
 * - [kind] = `0` tests the argument for equality with [value].
 * - any other [kind] takes an `Int` argument and returns [value].
 */
class ValueLambda(
    val value: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 1, 2, 3 and other behave the same way.
     */
    override operator fun invoke(p: Any?): Any? = when (kind) {
        // This compares with equals, so a null argument matches only a null value.
        0 -> p == value
        1 -> {
            (p as Number).toInt()
            value
        }
        2 -> {
            (p as Number).toInt()
            value
        }
        3 -> {
            (p as Number).toInt()
            value
        }
        else -> {
            (p as Number).toInt()
            value
        }
    }
}

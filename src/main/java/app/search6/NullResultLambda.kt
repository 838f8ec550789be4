package app.search6

/** Returns null for any input. */
object NullResultLambda : (Any?) -> Any? {
    /**
     * The argument is ignored.
     */
    override fun invoke(p1: Any?): Any? = null
}

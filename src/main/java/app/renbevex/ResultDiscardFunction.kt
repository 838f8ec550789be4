package app.renbevex

/**
 * A lambda function that discards its Result parameter.
 */
object ResultDiscardFunction : (Result<*>) -> Unit {
    override fun invoke(p1: Result<*>) {
        // Do nothing
    }
}

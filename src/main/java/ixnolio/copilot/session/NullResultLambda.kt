package ixnolio.copilot.session


/**
 * Returns null on every call, for callers expecting a Function0 that yields an optional value.
 */
object NullResultLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}

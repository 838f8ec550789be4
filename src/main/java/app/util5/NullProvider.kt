/*
 * Acts as a no-argument function that always returns null, shared through one static instance.
 */
package app.util5

class NullProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        public val instance: NullProvider = NullProvider()
    }
}

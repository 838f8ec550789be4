/*
 * Index-to-key function that returns null for every index; INSTANCE is the shared one.
 */
package app.search6

class NoKeyFactory : (Int) -> Any? {
    override fun invoke(value: Int): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NoKeyFactory()
    }
}

// Stands in for app.bridge.StringPool, the store that hands the device-threat policy its hidden
// strings. Those strings and the way they are hidden are not part of the source and are not
// rebuilt: this store holds none, so every lookup fails and the policy that needs them can't run.
package app.bridge

object StringPool {
    private val registered = mutableMapOf<Class<*>, Int>()

    @JvmStatic
    fun register(owner: Class<*>, version: Int) {
        registered[owner] = version
    }

    @JvmStatic
    fun get(index: Int): String =
        throw IllegalStateException("string $index is hidden and not available (registered: ${registered.keys})")
}

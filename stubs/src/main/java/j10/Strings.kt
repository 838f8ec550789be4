// Stands in for j10.Strings, the store that hands the lightning helper its hidden strings. Those
// strings and the way they are hidden are not part of the source and are not rebuilt: this store
// holds none, so every lookup fails and the code that needs them can't run.
package j10

object Strings {
    @JvmStatic
    fun a(key: Long): String = throw IllegalStateException("string $key is hidden and not available")
}

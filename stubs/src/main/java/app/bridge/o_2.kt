// Stands in for app.bridge.o_2, the holder that hands the certificate-pinning policies and the Wi-Fi
// receiver their hidden strings. Those strings and the way they are hidden are not part of the source
// and are not rebuilt: this holder keeps none, so every lookup fails and the code that needs them can't run.
package app.bridge

object o_2 {
    @JvmStatic
    fun a(index: Int): String =
        throw IllegalStateException("string $index is hidden and not available")
}

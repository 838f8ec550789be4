/*
 * Pairs a plugin class with its name; hashing combines both fields.
 */
package webview

data class PluginRegistryEntry(
    val clazz: Class<*>,
    val name: String
) {
    override fun toString() = "PluginRegistry(name=$name, clazz=$clazz)"

    override fun hashCode() = name.hashCode() * 31 + clazz.hashCode()
}

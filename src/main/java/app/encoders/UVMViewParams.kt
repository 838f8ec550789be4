/*
 * Reads typed values from a UVMView's properties map, falling back to a default when the key is
 * absent.
 */
package app.encoders

import com.salesforce.uemservice.models.UVMView

fun UVMView.getStringParam(key: String, default: String) : String {
    return this.properties.getOrDefault(key, default).toString()
}

fun UVMView.getIntParam(defaultValue: Int, key: String): Int {
    // A non-numeric stored value throws NumberFormatException.
    return Integer.parseInt(properties.getOrDefault(key, defaultValue).toString())
}

@Suppress("UNCHECKED_CAST")
fun UVMView.getMapParam(key: String, default: Map<String, *>): Map<String, Any> {
    return properties.getOrDefault(key, default) as Map<String, Any>
}

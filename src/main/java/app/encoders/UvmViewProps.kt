/*
 * Reads string values from a UVMView's properties, unwrapping JSON primitives to their content and
 * otherwise using toString or a cast. getValueString looks inside the "value" property first. If
 * that property is a map, the key is looked up in it, and if it is a list, the first element is
 * used the same way. Anything else falls back to a lookup of the key among the top-level
 * properties.
 */
package app.encoders

import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.JsonPrimitive

fun UVMView.getStringOrDefault(key: String, default: String): String {
        val value = this.properties.getOrDefault(key, default)
        return if (value is JsonPrimitive) {
            return value.content
        } else {
            return value.toString()
        }
    }

fun UVMView.eval(key: String, default: String): String = getStringOrDefault(key, default)

fun UVMView.getValueString(key: String, default: String): String {
        return when (val element = this.properties["value"]) {
            is Map<*, *> -> {
                val propValue = (element as Map<String, Any>).getOrDefault(key, default)
                return if (propValue is JsonPrimitive) {
                    propValue.content
                } else {
                    propValue as String
                }
            }
            is List<*> -> {
                val firstElement = (element as List<Any>).firstOrNull()
                return when (firstElement) {
                    is Map<*, *> -> {
                        val propValue = (firstElement as Map<String, Any>).getOrDefault(key, default)
                        if (propValue is JsonPrimitive) {
                            propValue.content
                        } else {
                            propValue as String
                        }
                    }
                    else -> firstElement?.toString() ?: default
                }
            }
            else -> {
                this.getStringOrDefault(key, default)
            }
        }
    }

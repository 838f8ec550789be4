/*
 * Wraps the parameter map sent with a type mapping request.
 */
package app.chat

data class TypeMappingRequest (
    val parameters: Map<String, Any>
)

/*
 * Holds a request's parameters as a string-keyed map whose values may be null.
 */
package app.ai

data class AIRequest(
    val parameters: Map<String, Any?>
)

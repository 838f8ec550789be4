/*
 * Object type and optional message for one failed item of a native priming success result.
 */
package app.priming2

internal data class NativePrimingFailedResult(
    val objectType: String,
    val message: String?
)

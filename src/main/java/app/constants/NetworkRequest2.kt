/*
 * Immutable request description with optional headers and JSON body, whose string form is only the
 * path.
 */
package app.constants

data class NetworkRequest2 @JvmOverloads constructor(
        val method: HttpMethod,
        val path: String,
        val headers: Map<String, String> = emptyMap(),
        val jsonBody: String = ""
) {
    override fun toString(): String {
        return path
    }

    companion object
}

/*
 * Holds an error payload for ERROR logging. Success is fixed at false, and hashCode mixes the
 * name, that flag and the message.
 */
package app.analytics5

data class ErrorEvent2(
    val name: String,
    val statusMessage: String
) {
    // Error events are never successful
    val isSuccess: Boolean = false

    override fun hashCode(): Int {
        return (name.hashCode() * 31 + isSuccess.hashCode()) * 31 + statusMessage.hashCode()
    }

    override fun toString(): String {
        return "ErrorEvent(name=$name, isSuccess=$isSuccess, statusMessage=$statusMessage)"
    }
}

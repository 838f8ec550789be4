/*
 * Serializable abstract Error whose subclasses supply a mutable code and message. The localized
 * message appends the code in brackets, so message "failed" with code "42" gives "failed [42]".
 */
package app.enablement

import kotlinx.serialization.Serializable

@Serializable
public abstract class PluginFailureBase : Error {
    abstract var code: String
    abstract override var message: String

    constructor(code: String, message: String) : super(message) {
        this.code = code
        this.message = message
    }

    override fun getLocalizedMessage(): String? {
        return "$message [$code]"
    }
}

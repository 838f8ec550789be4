/*
 * Value holder pairing a success flag with an optional status message; equals, hashCode and
 * toString all use both fields, so instances with equal values compare and hash alike.
 */
package app.apptype

class O11yErrorSchema(val isSuccess: Boolean, val statusMessage: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is O11yErrorSchema) return false
        if (isSuccess != other.isSuccess) return false
        if (statusMessage != other.statusMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        // A null message adds 0, so an instance built with true and null hashes to 31 * 1231 =
        // 38161.
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "O11yErrorSchema(isSuccess=$isSuccess, statusMessage=$statusMessage)"
    }
}

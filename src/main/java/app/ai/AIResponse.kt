/*
 * Wraps an optional byte array and compares, hashes and prints it by array contents rather than by
 * array identity.
 */
package app.ai

class AIResponse(val data: ByteArray? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIResponse) return false

        // Two null arrays count as equal here.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "AIResponse(data=${data.contentToString()})"
    }
}

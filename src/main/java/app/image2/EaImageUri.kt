/*
 * Wraps an image URI string; equality, hashing and the string form depend only on uri, so equal
 * strings give equal keys.
 */
package app.image2

data class EaImageUri(val uri: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EaImageUri) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "EaImageUri(uri=$uri)"
    }
}

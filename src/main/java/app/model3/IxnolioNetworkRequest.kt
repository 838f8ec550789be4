/*
 * Holds one outgoing request: method, path, query parameters, optional body bytes, content type
 * and extra headers. Equality and hashing use only method, path, query parameters and body, so two
 * requests that differ only in content type or headers are equal and share a hash code.
 */
package app.model3

import app.encoding2.ToStringHelper
import app.hashing.HashCombiner
import java.util.Arrays

class IxnolioNetworkRequest(val method: HttpMethod, val path: String, val queryParams: Map<String, String> = mapOf(),
                               val body: ByteArray? = null, val contentType: String? = null, val additionalHttpHeaders: Map<String, String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (other?.javaClass != IxnolioNetworkRequest::class.java) return false
        val that = other as IxnolioNetworkRequest
        if (method != that.method) return false
        if (path != that.path) return false
        if (queryParams != that.queryParams) return false
        // Compares bodies by their bytes rather than by array identity; two null bodies match, and
        // one null body against one non-null body does not.
        if (body != null) {
            if (that.body == null) return false
            if (!Arrays.equals(body, that.body)) return false
        } else if (that.body != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Adds the body's content hash last; a null body adds 0, which matches how equals treats
        // two null bodies.
        return (ToStringHelper.combineHash(queryParams, HashCombiner.combine(method.hashCode() * 31, 31, path), 31)
                + (if (body != null) Arrays.hashCode(body) else 0))
    }

    override fun toString(): String {
        return "IxnolioNetworkRequest(" +
                "method=" + method +
                ", path=" + path +
                ", queryParams=" + queryParams +
                ", body=" + Arrays.toString(body) +
                ", contentType=" + contentType +
                ", additionalHttpHeaders=" + additionalHttpHeaders +
                ")"
    }
}

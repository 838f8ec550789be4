/*
 * Value holder for an outcome: a success flag, an optional message, a cache policy and two
 * optional flags. Equality and hashing cover all five fields in declaration order, so instances
 * holding equal values are interchangeable as map or set keys.
 */
package app.apptype

class O11yStatusSchema(
    val isSuccess: Boolean,
    val statusMessage: String?,
    val cachePolicy: String?,
    val isFromCache: Boolean?,
    val isForcedRefresh: Boolean?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is O11yStatusSchema) return false
        if (isSuccess != other.isSuccess) return false
        if (statusMessage != other.statusMessage) return false
        if (cachePolicy != other.cachePolicy) return false
        // The nullable Booleans compare three ways, so null differs from false here.
        if (isFromCache != other.isFromCache) return false
        if (isForcedRefresh != other.isForcedRefresh) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as 31 * result plus its hash, with null adding 0; reordering these
        // lines changes every hash.
        var result = isSuccess.hashCode()
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (cachePolicy?.hashCode() ?: 0)
        result = 31 * result + (isFromCache?.hashCode() ?: 0)
        result = 31 * result + (isForcedRefresh?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "O11yStatusSchema(isSuccess=$isSuccess, statusMessage=$statusMessage, cachePolicy=$cachePolicy, isFromCache=$isFromCache, isForcedRefresh=$isForcedRefresh)"
    }
}

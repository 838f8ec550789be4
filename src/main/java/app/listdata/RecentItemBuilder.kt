/*
 * Collects the seven nullable string fields of one recent item, set one at a time from a cursor
 * row and then handed to the RecentItem constructor. Equality compares all seven fields. The hash
 * folds them in the same order, so two builders with equal fields get equal hashes.
 */
package app.listdata

/**
 * A builder to make the creation of RecentItem objects easier
 */
public class RecentItemBuilder {
    public var title: String? = null
    public var subtitle: String? = null
    public var isExternal: String? = null
    public var avatarUrl: String? = null
    public var entity: String? = null
    public var recordId: String? = null
    public var draftStatus: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentItemBuilder) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (isExternal != other.isExternal) return false
        if (avatarUrl != other.avatarUrl) return false
        if (entity != other.entity) return false
        if (recordId != other.recordId) return false
        if (draftStatus != other.draftStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 and each later field multiplies the running value by 31 first. A
        // builder with every field null therefore hashes to 0, and with only draftStatus set it
        // hashes to draftStatus.hashCode().
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (isExternal?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (entity?.hashCode() ?: 0)
        result = 31 * result + (recordId?.hashCode() ?: 0)
        result = 31 * result + (draftStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Builder(title=$title, subtitle=$subtitle, isExternal=$isExternal, avatarUrl=$avatarUrl, entity=$entity, recordId=$recordId, draftStatus=$draftStatus)"
    }
}

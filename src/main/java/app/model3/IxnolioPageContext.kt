/*
 * Describes one page by record id, object type name, app, action, page type and page name, and
 * only the object type name may not be null. All six fields take part in equality and hashing, and
 * any of the five nullable ones may be null on both sides. objectApiName returns the same value as
 * apiName. The companion object holds a fixed list of object type names.
 */
package app.model3

import app.hashing.HashCombiner

class IxnolioPageContext(val recordId: String?, val apiName: String, val appName: String?, val actionName: String?,
                            val pageType: String?, val pageName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so an instance of a subclass with the same six fields compares equal.
        if (other !is IxnolioPageContext) return false
        val that = other
        if (recordId != that.recordId) return false
        if (apiName != that.apiName) return false
        if (appName != that.appName) return false
        if (actionName != that.actionName) return false
        if (pageType != that.pageType) return false
        if (pageName != that.pageName) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a null record id and a record id whose hash is 0 start from
        // the same value.
        var result = (recordId?.hashCode() ?: 0)
        result = HashCombiner.combine(result * 31, 31, apiName)
        // Each later step adds the field's hash and then multiplies by 31; pageName is added last
        // without a multiply, so each field's weight depends on its position.
        result = (result + (appName?.hashCode() ?: 0)) * 31
        result = (result + (actionName?.hashCode() ?: 0)) * 31
        result = (result + (pageType?.hashCode() ?: 0)) * 31
        result += (pageName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("IxnolioPageContext(recordId=").append(recordId)
        sb.append(", apiName=").append(apiName)
        sb.append(", appName=").append(appName)
        sb.append(", actionName=").append(actionName)
        sb.append(", pageType=").append(pageType)
        sb.append(", pageName=").append(pageName)
        sb.append(")")
        return sb.toString()
    }

    /** The page's object type, [apiName], as the recommended-actions check reads it. */
    val objectApiName: String get() = apiName

    companion object {
        /**
         * Five object type names, kept in this order.
         */
        val standardObjectApiNames: List<String> = listOf("Account", "Contact", "Lead", "Opportunity", "Case")
    }
}

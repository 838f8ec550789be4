/*
 * One page of a list view's paging state: page tokens, sort key, record ids, list view API name
 * and a records list that kotlinx.serialization skips because it is @Transient. Every property is
 * a mutable var with a default, so a page can be built empty and filled in later. Equality and
 * hashing both cover all six fields, records included.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@IgnoreForGeneratedCodeCoverage
@Serializable
class ContactPage(
    var currentPageToken: Int?=null,
    var nextPageToken: Int?=null,
    var sortBy: String?=null,
    var recordIds: List<String> = emptyList(),
    var listViewApiName : String? = null,
    @Transient var records: MutableList<Any>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactPage) return false

        if (currentPageToken != other.currentPageToken) return false
        if (nextPageToken != other.nextPageToken) return false
        if (sortBy != other.sortBy) return false
        if (recordIds != other.recordIds) return false
        if (listViewApiName != other.listViewApiName) return false
        // After deserialization, records takes its default of null, so a decoded page differs from
        // one whose records were filled in.
        if (records != other.records) return false

        return true
    }

    /**
     * Reads mutable fields, so changing any of them while the page is a set element or map key
     * strands it under its old hash.
     */
    override fun hashCode(): Int {
        // Null fields add 0. For a default page, only the empty recordIds adds 1, giving 31 * 31 =
        // 961.
        var result = currentPageToken?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + recordIds.hashCode()
        result = 31 * result + (listViewApiName?.hashCode() ?: 0)
        result = 31 * result + (records?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactPage(currentPageToken=$currentPageToken, nextPageToken=$nextPageToken, sortBy=$sortBy, recordIds=$recordIds, listViewApiName=$listViewApiName, records=$records)"
    }
}

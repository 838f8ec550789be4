/*
 * Requery entity for a type-ahead suggestion, bound from JSON, where the attributes object is
 * unpacked into url and type. Equality and hashing use only id. When ids match, equals also copies
 * a missing secondary value between the two items.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.requery.Entity
import io.requery.Generated
import io.requery.Key

@Entity abstract class BaseTypeAheadItem {
    @get:Key @get:Generated
    abstract val rid: Int
    abstract var id: String
    abstract var title: String?
    abstract var searchTerm: String?
    abstract var url: String?
    abstract var type: String?
    abstract var subject: String?
    abstract var name: String?
    abstract var casenumber: String?
    abstract var secondaryFieldsValue: String?

    @JsonProperty("attributes")
    fun unpack(attribs: Map<String, Any>) {
        // Values are turned into strings with toString, and a missing key leaves the property
        // null. For example, an attributes map without url sets url to null.
        url = attribs["url"]?.toString()
        type = attribs["type"]?.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val otherItem = other as BaseTypeAheadItem
        val result = id == otherItem.id
        if (result) {
            // Items with the same id share whichever secondary value is present
            if (secondaryFieldsValue.isNullOrEmpty()) {
                secondaryFieldsValue = otherItem.secondaryFieldsValue
            }
            // This runs after the first copy. If both values were empty, both stay as they were;
            // if both are set, neither changes.
            if (otherItem.secondaryFieldsValue.isNullOrEmpty()) {
                otherItem.secondaryFieldsValue = secondaryFieldsValue
            }
        }
        return result
    }

    /**
     * Hashing on id alone keeps hashCode consistent with equals, so items with the same id land in
     * the same bucket and a set keeps only one of them.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}

/*
 * Requery entity for a navigation menu item that belongs to a page, also bound from JSON by
 * Jackson. Rows get a generated integer key, rid, separate from the item's string id. Several JSON
 * names, such as objectApiName and objectLabelPlural, map onto differently named properties.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.nitro.interfaces.NavMenuItem
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable
import io.requery.Transient

@Entity abstract class BasePageAppItem: Persistable, NavMenuItem {
    @get:Key @get:Generated
    abstract val rid: Int
    abstract var id: String?
    @get:ManyToOne
    abstract val page: INavItemsPage

    /**
     * The JSON key objectApiName fills apiName, so renaming either side breaks binding.
     */
    @get:JsonProperty("objectApiName")
    abstract override var apiName: String?
    abstract override var color: String?
    abstract override var content: String?
    @get:JsonIgnore @get:Transient override var contentUrl: String?
        get() = content
        set(value) {
            // contentUrl is a transient alias: reading or writing it goes straight to content, so
            // only content is stored, and Jackson ignores contentUrl.
            content = value
        }
    abstract override var iconUrl: String?
    abstract override var itemType: String?
    abstract override var label: String?
    abstract override var pageReference: String?
    abstract override var standardType: String?
    @get:JsonProperty("objectLabelPlural")
    abstract var pluralLabel: String?
    abstract var objectLabel: String?
    abstract var developerName: String?
    abstract var availableInClassic: Boolean?
    abstract var availableInLightning: Boolean?

    @JsonSetter("pageReference")
    fun setData(data: JsonNode) {
        // Jackson routes the pageReference JSON node here, and the whole node is kept as its
        // serialized JSON text. For example, an object node becomes one JSON string, not a nested
        // structure.
        pageReference = data.toString()
    }
}

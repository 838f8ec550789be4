/*
 * Declares a requery entity for one app navigation item, filled from JSON by Jackson and linked
 * many-to-one to its app. Two JSON names map onto differently named properties, and the nested
 * pageReference object is kept as raw JSON text.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.nitro.interfaces.NavMenuItem
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
abstract class BaseLexAppItem : Persistable, NavMenuItem {
    /**
     * The row key is a database-generated integer, so the string id need not be unique or present.
     */
    @get:Key
    @get:Generated
    abstract val rid: Int

    // defaults to true
    var isAdminNavItem: Boolean? = true

    abstract override var pageReference: String?
    abstract override var iconUrl: String?
    abstract var id: String?

    @get:JsonProperty("objectApiName")
    abstract override var apiName: String?
    abstract var availableInClassic: Boolean?
    abstract var availableInLightning: Boolean?
    abstract override var color: String?
    abstract var custom: Boolean?
    abstract var developerName: String?
    abstract var objectLabel: String?
    abstract override var label: String?
    @get:JsonProperty("objectLabelPlural")
    abstract var pluralLabel: String?
    abstract override var content: String?
    abstract override var contentUrl: String?
    abstract override
    var itemType: String?
    abstract override var standardType: String?

    @ManyToOne
    abstract fun getApp(): ILexApp

    // keeps the page reference JSON as a plain string
    @JsonSetter("pageReference")
    fun setData(data: JsonNode) {
        // JsonNode.toString renders the node as JSON text, so an object node is stored as its
        // serialized string.
        pageReference = data.toString()
    }

}

/*
 * Declares a requery entity for one navigation menu item, keyed by an integer id and linked
 * through a foreign key to its menu section. Jackson fills it from JSON: objectApiName is routed
 * to and from apiName, the pageReference object is kept as JSON text, and the motif object is
 * split into a colour and three icon URLs. iconUrl has no storage of its own and reads and writes
 * largeIconUrl.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.nitro.interfaces.NavMenuItem
import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable
import io.requery.Transient

@Entity
abstract class BaseNavMenuItem : Persistable, NavMenuItem {
    @get:Key
    abstract var id: Int

    /**
     * Read-only alias so serialized output uses the objectApiName key for apiName.
     */
    @get:JsonGetter("objectApiName")
    val objectApiName: String?
        get() = apiName

    // keeps the page reference JSON as a plain string
    @JsonSetter("pageReference")
    fun setData(data: JsonNode) {
        pageReference = data.toString()
    }

    @JsonSetter("objectApiName")
    fun setobjectApiName(string: String) {
        apiName = string
    }

    abstract override var apiName: String?

    abstract var availableInLightning: Boolean?
    abstract override var color: String?
    abstract var availableInClassic: Boolean?
    abstract var custom: Boolean?
    abstract var developerName: String?
    override var iconUrl: String?
        @JsonIgnore @Transient
        get() = largeIconUrl
        set(value) {
            largeIconUrl = value
        }
    abstract override var label: String?
    @get:JsonProperty("objectLabelPlural")
    abstract var labelPlural: String?

    abstract override var content: String?
    abstract override var contentUrl: String?
    abstract override var itemType: String?
    abstract var smallIconUrl: String?
    abstract var mediumIconUrl: String?
    abstract var largeIconUrl: String?

    abstract override var pageReference: String?

    abstract override var standardType: String?

    @ForeignKey
    @ManyToOne
    abstract fun getNavMenuSection(): INavMenuSection

    @JsonProperty("motif")
    fun unpack(attribs: Map<String, Any?>) {
        // Each value goes through a safe-call toString, so a missing or null key yields null
        // rather than the text "null".
        this.color = attribs["color"]?.toString()
        this.smallIconUrl = attribs["smallIconUrl"]?.toString()
        this.mediumIconUrl = attribs["mediumIconUrl"]?.toString()
        this.largeIconUrl = attribs["largeIconUrl"]?.toString()
    }

    /**
     * Excluded from JSON, so Jackson neither reads nor writes it.
     */
    @get:JsonIgnore
    abstract var itemPosition: Int?

}

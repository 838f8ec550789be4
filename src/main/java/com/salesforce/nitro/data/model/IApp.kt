/*
 * Requery entity for a navigable app, stored under a generated rid and indexed by appId. It
 * exposes its menu items as a navigation section, along with branding, start URLs and navigation
 * flags.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.salesforce.nitro.interfaces.NavMenuItem
import com.salesforce.nitro.interfaces.NavSection
import io.requery.Entity
import io.requery.Generated
import io.requery.Index
import io.requery.Key
import io.requery.Transient

@Entity interface IApp : NavSection<NavMenuItem> {
    @get:Key @get:Generated
    var rid: Int
    @get:Index var appId: String?
    var headerColor: String?
    override var label: String?
    var logoUrl: String?
    var iconUrl: String?
    var selected: Boolean
    var startUrl: String?
    var mobileStartUrl: String?
    var developerName: String?
    var description: String?
    var type: String?
    override val items: MutableList<NavMenuItem>
    /**
     * Marked transient, so the Lightning app representation is held in memory only and never
     * stored.
     */
    @get:Transient var lexRepresentation: ILexApp?
    @get:JsonProperty("isNavAutoTempTabsDisabled") var isNavAutoTempTabsDisabled: Boolean
    @get:JsonProperty("isNavPersonalizationDisabled") var isNavPersonalizationDisabled: Boolean
}

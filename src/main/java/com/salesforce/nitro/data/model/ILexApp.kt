/*
 * Defines a requery entity for an app and its navigation items. It also serves as a NavSection, so
 * its label and items fill both roles.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.salesforce.nitro.interfaces.NavSection
import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Index
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface ILexApp : Persistable, NavSection<BaseLexAppItem> {
    @get:Generated @get:Key
    var rid: Int

    /**
     * Indexed id from the source data, separate from the generated rid key.
     */
    @get:Index var appId: String?
    override var label: String?
    var description: String?
    var startUrl: String?
    var selected: Boolean
    var iconUrl: String?
    var headerColor: String?
    var logoUrl: String?
    var mobileStartUrl: String?

    @get:JsonProperty("navItems")
    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    override var items: List<@JvmSuppressWildcards BaseLexAppItem>

    @get:JsonProperty("isNavAutoTempTabsDisabled") var isNavAutoTempTabsDisabled: Boolean
    @get:JsonProperty("isNavPersonalizationDisabled") var isNavPersonalizationDisabled: Boolean
}

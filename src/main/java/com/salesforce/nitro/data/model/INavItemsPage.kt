/*
 * Defines a requery entity for one page of navigation items, with its page number and its current
 * and next page URLs.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.salesforce.nitro.interfaces.NavSection
import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface INavItemsPage : Persistable, NavSection<BasePageAppItem> {
    @get:Generated @get:Key
    var rid: Int

    /**
     * Overrides NavSection's label, so this page can be used wherever a NavSection is expected.
     */
    override var label: String?
    var page: Int
    var nextPageUrl: String?
    var currentPageUrl: String?

    @get:JsonProperty("navItems")
    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    override val items: List<BasePageAppItem>
}

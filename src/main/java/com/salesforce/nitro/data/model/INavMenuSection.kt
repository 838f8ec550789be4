/*
 * Defines a requery entity for a navigation menu section that carries a collapsed flag.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.NavSection
import io.requery.Entity
import io.requery.Key
import io.requery.OneToMany
import io.requery.OrderBy
import io.requery.Persistable

@Entity interface INavMenuSection : Persistable, NavSection<BaseNavMenuItem> {
    /**
     * This key is not generated, so callers must assign a unique id before inserting.
     */
    @get:Key
    var id: Int

    override var label: String?
    var showCollapsed: Boolean

    /**
     * Items are loaded sorted by their itemPosition column.
     */
    @get:OneToMany
    @get:OrderBy("itemPosition")
    override val items: List<BaseNavMenuItem>
}

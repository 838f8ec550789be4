/*
 * Defines a requery entity for one page of a list view, holding its columns, records, ordering and
 * paging token.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

/**
 * Placing JvmSuppressWildcards on the type applies it to every child list below, so their Java
 * element types stay exact.
 */
@Entity @JvmSuppressWildcards interface IListViewUi: Persistable {
    @get:Generated @get:Key
    var rid: Int

    var count: Int
    var label: String
    var nextPageToken: String?

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var displayColumns: List<BaseListViewColumn>

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var records: List<BaseListViewRecord>

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var orderedByInfo: List<BaseOrderByInfo>
}

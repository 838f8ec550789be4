/*
 * Declares a requery entity for one list view column, with label, sortability and field API name,
 * linked many-to-one to its IListViewUi.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListViewColumn
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
abstract class BaseListViewColumn : Persistable, ListViewColumn {
    abstract override var label: String?
    abstract override var sortable: Boolean?
    abstract override var fieldApiName: String?
    @ManyToOne
    abstract fun getParent(): IListViewUi
}

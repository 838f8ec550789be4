/*
 * Declares a requery entity for one sort option, with label, field API name and ascending flag,
 * linked many-to-one to its IListViewUi.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.OrderByInfo
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
abstract class BaseOrderByInfo : Persistable, OrderByInfo {
    abstract override var label: String?
    abstract override var fieldApiName: String?
    abstract override var isAscending: Boolean?
    @ManyToOne
    abstract fun getInfo(): IListViewUi

}

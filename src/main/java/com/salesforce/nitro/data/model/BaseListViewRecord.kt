/*
 * Declares a requery entity for one list view row, with its id and an insertion-ordered field map,
 * linked many-to-one to IListViewUi.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListViewRecord
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable
import java.util.LinkedHashMap

@Entity
abstract class BaseListViewRecord : Persistable, ListViewRecord {
    abstract override var id: String?
    abstract override var fields: LinkedHashMap<String, String>?
    @ManyToOne
    abstract fun getParent(): IListViewUi
}

/*
 * Declares a requery entity for a list unit with id, url, developer name and label, each unit
 * linked many-to-one to its parent container.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListUnit
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity
abstract class BaseAllListUnit: Persistable, ListUnit {
    abstract override var id: String?

    @ManyToOne
    abstract fun getParent(): IAllListContainer

    abstract override var url: String?
    abstract override var developerName: String?
    abstract override var label: String?
}

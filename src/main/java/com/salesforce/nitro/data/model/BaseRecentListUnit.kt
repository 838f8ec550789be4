/*
 * Requery entity for one recent list view entry, with its developer name, id, label and url. Many
 * entries belong to one recent list container.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListUnit
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity abstract class BaseRecentListUnit: Persistable, ListUnit {
    @get:ManyToOne
    abstract val parent: IRecentListContainer
    abstract override var developerName: String?
    abstract override var id: String?
    abstract override var label: String?
    abstract override var url: String?
}

/*
 * Requery entity grouping all list views for one sobject type, with a generated listId key and an
 * optional size.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListContainer
import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface IAllListContainer : ListContainer, Persistable {
    @get:Key @get:Generated
    var listId: Int
    override var sobjectType: String?
    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    val listviews: MutableList<BaseAllListUnit>
    var size: Int?
}

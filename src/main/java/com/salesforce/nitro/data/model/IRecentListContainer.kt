/*
 * Defines a requery entity acting as a ListContainer that holds recent list units for one sObject
 * type.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.ListContainer
import io.requery.CascadeAction
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.OneToMany
import io.requery.Persistable

@Entity interface IRecentListContainer : Persistable, ListContainer {
    /**
     * Generated primary key, named listId here rather than rid.
     */
    @get:Generated @get:Key
    var listId: Int

    override var sobjectType: String?

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    val listviews: List<BaseRecentListUnit>
}

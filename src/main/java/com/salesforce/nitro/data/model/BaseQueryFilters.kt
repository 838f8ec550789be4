/*
 * Requery entity for one filter label and value pair, with many filters linked to a single
 * natural-language answer parent.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.QueryFilters
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.Persistable

@Entity abstract class BaseQueryFilters : Persistable, QueryFilters {
    @get:ManyToOne
    abstract val parent: INaturalLanguageAnswer
    abstract override var fieldValue: String?
    abstract override var label: String?
}

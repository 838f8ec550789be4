/*
 * Requery entity for a single search result, holding its type and a map from field name to value.
 * It links to an entity bucket, a natural-language answer and a recommended-result answer.
 */
package com.salesforce.nitro.data.model

import com.salesforce.nitro.interfaces.SearchRecord
import io.requery.Entity
import io.requery.ManyToOne
import io.requery.OneToOne
import io.requery.Persistable
import java.util.HashMap

@Entity abstract class BaseSearchRecord : Persistable, SearchRecord {
    @get:ManyToOne
    abstract val bucket: IEntityBucket
    @get:ManyToOne
    abstract val answer: INaturalLanguageAnswer
    @get:OneToOne
    abstract val rrAnswer: IRecommendedResultAnswer
    abstract override var fields: HashMap<String, String>
    abstract override var type: String?
}

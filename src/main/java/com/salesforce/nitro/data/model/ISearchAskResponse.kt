/*
 * Defines a requery entity that ties a query id to up to three kinds of answer and a map of
 * per-entity search metadata.
 */
package com.salesforce.nitro.data.model

import io.requery.CascadeAction
import io.requery.Entity
import io.requery.ForeignKey
import io.requery.OneToMany
import io.requery.OneToOne
import io.requery.Persistable

@Entity interface ISearchAskResponse: Persistable {

    var queryId: String

    //Child Relationships
    @get:ForeignKey @get:OneToOne
    var recommendedResultAnswer: IRecommendedResultAnswer?

    @get:ForeignKey @get:OneToOne
    var naturalLanguageAnswer: INaturalLanguageAnswer?

    @get:ForeignKey @get:OneToOne
    var keywordBasedAnswer: IKeywordBasedAnswer?

    @get:OneToMany(cascade = [CascadeAction.DELETE, CascadeAction.SAVE])
    var metadataMap: Map<String, ISearchEntityMetadata>
}

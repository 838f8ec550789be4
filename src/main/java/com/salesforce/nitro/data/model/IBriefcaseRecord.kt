/*
 * Stateless requery entity for a briefcase record keyed by record id, with display text, prefix, a
 * primed flag and a modstamp.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Key
import io.requery.Persistable

@Entity(stateless = true)
interface IBriefcaseRecord: Persistable {
    @get:Key
    var recordId: String
    var entityType: String
    var title: String
    var subtitle: String
    var prefix: String
    var primed: Boolean
    var systemModstamp: String
}

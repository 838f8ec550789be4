/*
 * Requery entity holding one org's settings, keyed by orgId. It links one-to-one through foreign
 * keys to a features record and a user settings record, and keeps a loaded flag.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Key
import io.requery.OneToOne
import io.requery.Persistable

@Entity abstract class BaseOrgSettings : Persistable {
    @get:Key
    abstract var orgId: String?
    abstract var userId: String?
    abstract var name: String?
    @get:ForeignKey @get:OneToOne
    abstract val features: BaseFeatures?
    @get:ForeignKey @get:OneToOne
    abstract val userSettings: BaseUserSettings?
    abstract var isLoaded: Boolean
}

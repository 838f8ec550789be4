/*
 * Requery entity of per-user permission flags, currency settings and Chatter and file
 * capabilities, keyed by userId. It links one-to-one through a foreign key to the user's stored
 * time zone.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.ForeignKey
import io.requery.Key
import io.requery.OneToOne
import io.requery.Persistable

@Entity abstract class BaseUserSettings : Persistable {
    @get:Key
    abstract var userId: String?
    abstract var canFollow: Boolean
    abstract var canModifyAllData: Boolean
    abstract var canViewAllData: Boolean
    abstract var canViewAllUsers: Boolean
    abstract var canViewCommunitySwitcher: Boolean
    abstract var canViewPublicFiles: Boolean
    abstract var currencySymbol: String?
    abstract var externalUser: Boolean
    abstract var hasAccessToInternalOrg: Boolean
    abstract var hasChatter: Boolean
    abstract var hasFileSync: Boolean
    abstract var hasRestDataApiAccess: Boolean
    /**
     * The time zone lives in its own BaseTimeZone row, referenced here by foreign key, not inline
     * like the other fields.
     */
    @get:ForeignKey @get:OneToOne
    abstract var timeZone: BaseTimeZone?
    abstract var userDefaultCurrencyIsoCode: String?
}

/*
 * Defines a requery entity that stores a user's locale.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Key
import io.requery.Persistable

@Entity interface IUserInfo: Persistable {
    /**
     * The key is the assigned string id, not a generated one.
     */
    @get:Key var id: String?
    var locale: String?
}

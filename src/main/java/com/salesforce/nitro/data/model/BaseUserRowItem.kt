/*
 * Requery entity for a user row, keyed by the pair orgId and userId. It holds display, URL and
 * selection fields, and its user type goes through a converter.
 */
package com.salesforce.nitro.data.model

import util.StringUtils
import io.requery.Convert
import io.requery.Entity
import io.requery.Index
import io.requery.Key

@Entity abstract class BaseUserRowItem {
    @get:Key
    abstract var orgId: String?
    @get:Key @get:Index
    abstract var userId: String
    abstract var name: String?
    abstract var subtitle: String?
    abstract var imageUrl: String?
    abstract var communityId: String?
    @get:Convert(UserTypeConverter::class)
    abstract var type: UserRowType?
    abstract var selected: Boolean
    abstract var instanceUrl: String?
    abstract var communityUrl: String?
    abstract var brandImageUrl: String?
    abstract var lightningUrl: String?

    @Index fun uniqueId(): String {
        // Indexed derived value that joins orgId and userId through StringUtils.concat, giving one
        // string for each org and user pair.
        return StringUtils.concat(orgId, userId)
    }
}

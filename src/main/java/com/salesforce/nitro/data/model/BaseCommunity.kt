/*
 * Declares a requery entity holding a community's settings and URLs, keyed and indexed by its id;
 * requery generates the concrete class and table from these abstract properties.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Index
import io.requery.Key

@Entity
abstract class BaseCommunity {

    abstract var description: String?
    @get:Key
    @get:Index
    abstract var id: String?
    abstract var name: String?
    abstract var parentOrgId: String?
    abstract var privateMessagesEnabled: Boolean
    abstract var status: String?
    abstract var url: String?
    abstract var urlPathPrefix: String?
    abstract var knowledgeableEnabled: Boolean
    abstract var allowMembersToFlag: Boolean
    abstract var invitationsEnabled: Boolean
    abstract var siteUrl: String?
    abstract var userId: String?

}

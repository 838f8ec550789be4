/*
 * Names the provider authority and column keys for community rows. They cover identity,
 * description, feature switches for flagging, invitations, knowledgeable people and private
 * messages, status, URLs and path prefix, and the owning user and parent org.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the Community model.
 */
public final class CommunityContract {

    public static final String AUTHORITY = "com.salesforce.chatter.provider.Community";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ALLOWMEMBERSTOFLAG = "allowMembersToFlag";
    public static final String DESCRIPTION = "description";
    public static final String INVITATIONSENABLED = "invitationsEnabled";
    public static final String KNOWLEDGEABLEENABLED = "knowledgeableEnabled";
    public static final String PRIVATEMESSAGESENABLED = "privateMessagesEnabled";
    public static final String STATUS = "status";
    public static final String URL = "url";
    public static final String URLPATHPREFIX = "urlPathPrefix";
    public static final String SITEURL = "siteUrl";
    public static final String USERID = "userId";
    public static final String PARENTORGID = "parentOrgId";

    /**
     * The private constructor, together with final, blocks both instances and subclasses; the
     * assert only adds a check when assertions are enabled.
     */
    private CommunityContract() {
        assert false : "Do not construct me!";
    }
}

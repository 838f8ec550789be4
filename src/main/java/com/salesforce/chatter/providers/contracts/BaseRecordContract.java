/*
 * Names the provider authority and column keys for generic record rows: identity, row type, entity
 * name, subscription, visibility flags, photo and follow state.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the BaseRecord model.
 */
public abstract class BaseRecordContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.BaseRecord";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String ROWTYPE = "rowtype";
    public static final String ENTITYNAME = "entityName";
    public static final String MYSUBSCRIPTIONID = "mySubscriptionId";
    public static final String ISEXTERNAL = "isExternal";
    public static final String ISPRIVATE = "isPrivate";
    public static final String PHOTOURL = "photoUrl";
    public static final String ISFOLLOWING = "isFollowing";
}

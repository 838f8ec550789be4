package com.salesforce.chatter.providers.contracts;

/**
 * A generic reference made of an entity id and its URL.
 */
public abstract class ReferenceContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Reference";

    // The id of the entity: it could be a User or a Group or anything else...
    public static final String ID = "id";

    // The url to the object
    public static final String URL = "url";
}
